/*
 * Binds a top-up view model's six observable values (store name, top-up and bonus amounts,
 * description, font color and background color) to the views of the event top-up layout, and sends
 * taps on the history row back to the view model. Setters, invalidateAll and the observable
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock. It then re-reads and re-registers only the observables whose
 * bits are set, and writes only the views that depend on them. The bit meanings are listed in the
 * flag mapping at the end of the class.
 */
package com.wellaza.tw.databinding;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;

/**
 * Implementing the click callback interface lets the shared click listener route history taps into
 * _internalCallbackOnClick with source id 1.
 */
public class FragmentEventTopupBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	
	private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	
	/**
	 * Maps the image view, which has no binding expression, to slot 8 of the array filled by
	 * mapBindings, so the constructor can expose it as a public field.
	 */
	private static final android.util.SparseIntArray bindingIds = new android.util.SparseIntArray();
	
	static {
		bindingIds.put(R.id.imageView, 8);
	}
	
	// views
	private final android.widget.LinearLayout backgroundLayout;
	public final android.widget.ImageView imageView;
	private final android.widget.TextView storeNameText;
	private final android.widget.TextView topupText;
	private final android.widget.TextView bonusText;
	private final android.widget.LinearLayout historyLayout;
	public final android.widget.TextView txtCardTypeName;
	private final android.widget.TextView descriptionText;
	private final android.support.v4.widget.NestedScrollView nestedScrollView;
	// variables
	private com.wellaza.tw.store.topup.TopupViewModel viewModel;
	// listeners
	private final android.view.View.OnClickListener historyClickListener;
	
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
	 * full-rebind bit. Bits 8 to 11 from the mapping are only ever set on executeBindings' local
	 * copy.
	 */
	private long dirtyFlags = -1L;
	public FragmentEventTopupBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// The 6 is the number of observable slots, matching localFieldIds 0 to 5 used by
		// updateRegistration and onFieldChange.
		super(bindingComponent, root, 6);
		// mapBindings walks the inflated tree and fills a 9-entry array: slots 0 to 7 come from
		// the layout's tagged views and slot 8 from bindingIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, bindingIds);
		this.imageView = (android.widget.ImageView) bindings[8];
		this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
		// The tags were only needed for mapBindings to find these views, so each bound view has
		// its tag cleared.
		this.nestedScrollView.setTag(null);
		this.backgroundLayout = (android.widget.LinearLayout) bindings[1];
		this.backgroundLayout.setTag(null);
		this.storeNameText = (android.widget.TextView) bindings[2];
		this.storeNameText.setTag(null);
		this.topupText = (android.widget.TextView) bindings[4];
		this.topupText.setTag(null);
		this.bonusText = (android.widget.TextView) bindings[5];
		this.bonusText.setTag(null);
		this.historyLayout = (android.widget.LinearLayout) bindings[6];
		this.historyLayout.setTag(null);
		this.descriptionText = (android.widget.TextView) bindings[7];
		this.descriptionText.setTag(null);
		this.txtCardTypeName = (android.widget.TextView) bindings[3];
		this.txtCardTypeName.setTag(null);
		setRootTag(root);
		// listeners
		historyClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x80 is part of every mask tested in executeBindings (0xc1 through 0xe0, and 0x80
			// itself), so this one bit makes every view update and the listener attachment run.
			dirtyFlags = 0x80L;
		}
		// Schedules executeBindings rather than running it immediately, so several invalidations
		// in a row collapse into one bind.
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any bit counts, including bits set by observable changes that have not been bound
			// yet.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Only BR.viewModel is known to this layout; any other id returns false so the caller can
		// tell the variable was not applied.
		switch (variableId) {
			// viewModel
			case BR.viewModel :
				setViewModel((com.wellaza.tw.store.topup.TopupViewModel) variable);
				return true;
		}
		return false;
	}
	public void setViewModel(com.wellaza.tw.store.topup.TopupViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x40 appears in every observable section mask, so a new view model makes
			// executeBindings re-read all six observables and move the listeners from the old
			// model's fields to the new one's.
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	public com.wellaza.tw.store.topup.TopupViewModel getViewModel() {
		return viewModel;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration: 0 bonus, 1 description, 2
		// fontColor, 3 storeName, 4 topup, 5 backgroundColor. A true result makes the base class
		// request a rebind.
		switch (localFieldId) {
			case 0 :
				return onBonusChanged((android.databinding.ObservableFloat) object, fieldId);
			case 1 :
				return onDescriptionChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onFontColorChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3 :
				return onStoreNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 4 :
				return onTopupChanged((android.databinding.ObservableFloat) object, fieldId);
			case 5 :
				return onBackgroundColorChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Only BR._all is handled, which is the id an observable reports when its whole value is set.
	 * The other five handlers follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20. Any
	 * other id leaves the flags alone and returns false.
	 */
	private boolean onBonusChanged(android.databinding.ObservableFloat Bonus, int fieldId) {
		switch (fieldId) {
			// any property changed
			case BR._all: {
				synchronized(this) {
						dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onDescriptionChanged(android.databinding.ObservableField<java.lang.String> Description, int fieldId) {
		switch (fieldId) {
			case BR._all: {
				synchronized(this) {
						dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onFontColorChanged(android.databinding.ObservableField<java.lang.String> FontColor, int fieldId) {
		switch (fieldId) {
			case BR._all: {
				synchronized(this) {
						dirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onStoreNameChanged(android.databinding.ObservableField<java.lang.String> StoreName, int fieldId) {
		switch (fieldId) {
			case BR._all: {
				synchronized(this) {
						dirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onTopupChanged(android.databinding.ObservableFloat Topup, int fieldId) {
		switch (fieldId) {
			case BR._all: {
				synchronized(this) {
						dirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onBackgroundColorChanged(android.databinding.ObservableField<java.lang.String> BackgroundColor, int fieldId) {
		switch (fieldId) {
			case BR._all: {
				synchronized(this) {
						dirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		// Copying and clearing under the lock means a change that arrives while the views are
		// being written sets new bits for the next pass instead of being wiped.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// These defaults are what gets bound when the view model or one of its observables is
		// null: 0f for numbers, null for strings and drawables, false for the null checks.
		float viewModelBonusGet = 0f;
		com.wellaza.tw.store.topup.TopupViewModel viewModel = this.viewModel;
			java.lang.String viewModelTopupGetString = null;
			java.lang.String viewModelBonusGetString = null;
			int viewModelFontColorTextColor = 0;
			java.lang.String viewModelFontColorGet = null;
			boolean viewModelBackgroundColorNotNull = false;
			android.databinding.ObservableFloat viewModelBonus = null;
			android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
			boolean viewModelFontColorNotNull = false;
			android.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
			float viewModelTopupGet = 0f;
			android.graphics.drawable.ColorDrawable viewModelBackgroundColorDrawable = null;
			android.graphics.drawable.ColorDrawable backgroundDrawable = null;
			java.lang.String viewModelStoreNameGet = null;
			android.databinding.ObservableField<java.lang.String> viewModelFontColor = null;
			java.lang.String viewModelDescriptionGet = null;
			int fontTextColor = 0;
			android.databinding.ObservableFloat viewModelTopup = null;
			android.databinding.ObservableField<java.lang.String> viewModelBackgroundColor = null;
			java.lang.String viewModelBackgroundColorGet = null;
		// Bits 0 to 7 are the only ones that can be set on entry; if none is set, all reading is
		// skipped.
		if ((dirtyFlags & 0xffL) != 0) {
			// Example: a bonus update sets only 0x1. 0x1 & 0xc1 is non-zero, while 0xc2, 0xc4,
			// 0xc8, 0xd0 and 0xe0 all give zero, so only bonus is re-read and only bonusText is
			// rewritten.
			if ((dirtyFlags & 0xc1L) != 0) {

					if (viewModel != null) {
						// read viewModel.bonus
						viewModelBonus = viewModel.bonus;
					}
					// Attaches the change listener to the current bonus observable, or drops it
					// when that is null, so later bonus sets reach onFieldChange slot 0.
					updateRegistration(0, viewModelBonus);


					// When the view model or bonus is null the float stays 0f and bonusText shows
					// "0.0". A bonus of 50 is shown as "50.0" through String.valueOf. The topup
					// section below formats the same way.
					if (viewModelBonus != null) {
						// read viewModel.bonus.get()
						viewModelBonusGet = viewModelBonus.get();
					}


					// read String.valueOf(viewModel.bonus.get())
					viewModelBonusGetString = java.lang.String.valueOf(viewModelBonusGet);
			}
			if ((dirtyFlags & 0xc2L) != 0) {

					if (viewModel != null) {
						// read viewModel.description
						viewModelDescription = viewModel.description;
					}
					updateRegistration(1, viewModelDescription);


					if (viewModelDescription != null) {
						// read viewModel.description.get()
						viewModelDescriptionGet = viewModelDescription.get();
					}
			}
			if ((dirtyFlags & 0xc4L) != 0) {

					if (viewModel != null) {
						// read viewModel.fontColor
						viewModelFontColor = viewModel.fontColor;
					}
					updateRegistration(2, viewModelFontColor);


					if (viewModelFontColor != null) {
						// read viewModel.fontColor.get()
						viewModelFontColorGet = viewModelFontColor.get();
					}


					// read viewModel.fontColor.get() != null
					viewModelFontColorNotNull = (viewModelFontColorGet) != (null);
				// Uses the same mask as the enclosing block and records on the local copy whether
				// the font color string is present: 0x800 for present, 0x400 for null. The later
				// passes decide from these bits.
				if((dirtyFlags & 0xc4L) != 0) {
					if(viewModelFontColorNotNull) {
							dirtyFlags |= 0x800L;
					}
					else {
							dirtyFlags |= 0x400L;
					}
				}
			}
			if ((dirtyFlags & 0xc8L) != 0) {

					if (viewModel != null) {
						// read viewModel.storeName
						viewModelStoreName = viewModel.storeName;
					}
					updateRegistration(3, viewModelStoreName);


					if (viewModelStoreName != null) {
						// read viewModel.storeName.get()
						viewModelStoreNameGet = viewModelStoreName.get();
					}
			}
			if ((dirtyFlags & 0xd0L) != 0) {

					if (viewModel != null) {
						// read viewModel.topup
						viewModelTopup = viewModel.topup;
					}
					updateRegistration(4, viewModelTopup);


					if (viewModelTopup != null) {
						// read viewModel.topup.get()
						viewModelTopupGet = viewModelTopup.get();
					}


					// read String.valueOf(viewModel.topup.get())
					viewModelTopupGetString = java.lang.String.valueOf(viewModelTopupGet);
			}
			if ((dirtyFlags & 0xe0L) != 0) {

					if (viewModel != null) {
						// read viewModel.backgroundColor
						viewModelBackgroundColor = viewModel.backgroundColor;
					}
					updateRegistration(5, viewModelBackgroundColor);


					if (viewModelBackgroundColor != null) {
						// read viewModel.backgroundColor.get()
						viewModelBackgroundColorGet = viewModelBackgroundColor.get();
					}


					// read viewModel.backgroundColor.get() != null
					viewModelBackgroundColorNotNull = (viewModelBackgroundColorGet) != (null);
				// Records 0x200 for a present background color string or 0x100 for null, again
				// only on the local copy.
				if((dirtyFlags & 0xe0L) != 0) {
					if(viewModelBackgroundColorNotNull) {
							dirtyFlags |= 0x200L;
					}
					else {
							dirtyFlags |= 0x100L;
					}
				}
			}
		}

		// ColorUtils.getBackgroundColor is reached only when the string was non-null, so it never
		// receives null from here.
		if ((dirtyFlags & 0x200L) != 0) {

				// read ColorUtils.getBackgroundColor(viewModel.backgroundColor.get())
				viewModelBackgroundColorDrawable = com.wellaza.tw.bind.ColorUtils.getBackgroundColor(viewModelBackgroundColorGet);
		}
		if ((dirtyFlags & 0x800L) != 0) {

				// read ColorUtils.getTextColor(viewModel.fontColor.get())
				viewModelFontColorTextColor = com.wellaza.tw.bind.ColorUtils.getTextColor(viewModelFontColorGet);
		}
		if ((dirtyFlags & 0xe0L) != 0) {

					// read viewModel.backgroundColor.get() != null ? ColorUtils.getBackgroundColor(viewModel.backgroundColor.get()) : null
					backgroundDrawable = (viewModelBackgroundColorNotNull) ? (viewModelBackgroundColorDrawable) : (null);
		}
		// With a null font color the conditional yields a null Integer, and safeUnbox turns that
		// into 0, so color 0 is applied.
		if ((dirtyFlags & 0xc4L) != 0) {

					// read viewModel.fontColor.get() != null ? ColorUtils.getTextColor(viewModel.fontColor.get()) : null
					fontTextColor = safeUnbox((viewModelFontColorNotNull) ? (viewModelFontColorTextColor) : (null));
		}
		if ((dirtyFlags & 0xe0L) != 0) {

			// A null background color string leaves backgroundDrawable null, and that null is
			// passed to the background adapter.
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, backgroundDrawable);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, viewModelStoreNameGet);
		}
		if ((dirtyFlags & 0xc4L) != 0) {

			// storeNameText and txtCardTypeName always get the same text color from the fontColor
			// observable.
			this.storeNameText.setTextColor(fontTextColor);
			this.txtCardTypeName.setTextColor(fontTextColor);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.topupText, viewModelTopupGetString);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.bonusText, viewModelBonusGetString);
		}
		// The listener depends on no variable, so it is attached only on a full rebind.
		if ((dirtyFlags & 0x80L) != 0) {

			this.historyLayout.setOnClickListener(historyClickListener);
		}
		if ((dirtyFlags & 0xc2L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel
		com.wellaza.tw.store.topup.TopupViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;



		// The view model is read at click time rather than captured when the listener was
		// attached, so a tap with no view model set does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModel.onHistoryClicked();
		}
	}
	/**
	 * The overloads without a component use DataBindingUtil's default component.
	 */
	public static FragmentEventTopupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentEventTopupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.<FragmentEventTopupBinding>inflate(inflater, com.wellaza.tw.R.layout.fragment_event_topup, root, attachToRoot, bindingComponent);
	}
	public static FragmentEventTopupBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentEventTopupBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then goes through bind, which checks the
		// root's tag.
		return bind(inflater.inflate(com.wellaza.tw.R.layout.fragment_event_topup, null, false), bindingComponent);
	}
	public static FragmentEventTopupBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentEventTopupBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag, which shows it was inflated from
		// fragment_event_topup; any other tag throws a RuntimeException naming the tag found.
		if (!"layout/fragment_event_topup_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentEventTopupBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): viewModel.bonus
		flag 1 (0x2L): viewModel.description
		flag 2 (0x4L): viewModel.fontColor
		flag 3 (0x8L): viewModel.storeName
		flag 4 (0x10L): viewModel.topup
		flag 5 (0x20L): viewModel.backgroundColor
		flag 6 (0x40L): viewModel
		flag 7 (0x80L): null
		flag 8 (0x100L): viewModel.backgroundColor.get() == null
		flag 9 (0x200L): viewModel.backgroundColor.get() != null
		flag 10 (0x400L): viewModel.fontColor.get() == null
		flag 11 (0x800L): viewModel.fontColor.get() != null
	flag mapping end*/
}
