/*
 * Fills the nearby layout's bottom sheet with a selected store's name, phone, address and
 * distance, and forwards taps on the sheet or its button to the nearby view model. The map view
 * and a bottom box are only exposed as fields. setStore, setViewModel and invalidateAll set bits
 * in dirtyFlags and request a rebind. executeBindings then takes and clears those bits under a
 * lock. It rewrites the four texts when the store bit or the full-rebind bit is set, and attaches
 * both click listeners only on a full rebind.
 */
package com.wellaza.tw.databinding;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.main.nearby.NearbyViewModel;
import com.wellaza.tw.model.json.object.Store;

public class FragmentNearbyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	
	private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	
	private static final android.util.SparseIntArray bindingIds = new android.util.SparseIntArray();
	
	static {
		// The map view and bottom box have ids but no expressions. These entries place them at
		// slots 7 and 8 of the mapBindings array so they can be exposed as public fields.
		bindingIds.put(R.id.mapView, 7);
		bindingIds.put(R.id.boxBottom, 8);
	}
	
	// views
	private final android.widget.TextView storeNameText;
	private final android.widget.TextView storePhoneText;
	private final android.widget.TextView storeAddressText;
	private final android.widget.TextView distanceText;
	// variables
	private NearbyViewModel viewModel;
	private Store store;
	// listeners
	private final android.view.View.OnClickListener bottomSheetLayoutClickListener;
	
	private final android.view.View.OnClickListener bottomSheetButtonClickListener;
	
	private long dirtyFlags = -1L;
	public final android.widget.LinearLayout boxBottom;
	private final android.widget.LinearLayout bottomSheetLayout;
	public final com.google.android.gms.maps.MapView mapView;
	private final android.widget.Button bottomSheetButton;
	private final android.widget.RelativeLayout rootLayout;
	public FragmentNearbyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// No observable slots are registered. The Store's fields are read directly, so the texts
		// change only through setStore or invalidateAll, not when fields inside an existing Store
		// change.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, bindingIds);
		this.boxBottom = (android.widget.LinearLayout) bindings[8];
		this.mapView = (com.google.android.gms.maps.MapView) bindings[7];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.bottomSheetLayout = (android.widget.LinearLayout) bindings[1];
		this.bottomSheetLayout.setTag(null);
		this.storeNameText = (android.widget.TextView) bindings[2];
		this.storeNameText.setTag(null);
		this.storePhoneText = (android.widget.TextView) bindings[3];
		this.storePhoneText.setTag(null);
		this.storeAddressText = (android.widget.TextView) bindings[4];
		this.storeAddressText.setTag(null);
		this.distanceText = (android.widget.TextView) bindings[5];
		this.distanceText.setTag(null);
		this.bottomSheetButton = (android.widget.Button) bindings[6];
		this.bottomSheetButton.setTag(null);
		setRootTag(root);
		// listeners
		bottomSheetLayoutClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		bottomSheetButtonClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 is the full-rebind bit; it is part of both masks used in executeBindings.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Two variables are accepted; any other id returns false.
		switch (variableId) {
			// viewModel
			case BR.viewModel :
				setViewModel((NearbyViewModel) variable);
				return true;
			// store
			case BR.store :
				setStore((com.wellaza.tw.model.json.object.Store) variable);
				return true;
		}
		return false;
	}
	public void setViewModel(NearbyViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x1 is in neither executeBindings mask (0x6, 0x4), so setting the view model
			// rewrites no view. The model is read only when a click arrives.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	public NearbyViewModel getViewModel() {
		return viewModel;
	}
	public void setStore(com.wellaza.tw.model.json.object.Store store) {
		this.store = store;
		synchronized(this) {
			// 0x2 falls inside the 0x6 mask, so a new store rewrites all four texts.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.store);
		super.requestRebind();
	}
	public com.wellaza.tw.model.json.object.Store getStore() {
		return store;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String storeStoreName = null;
		java.lang.String storeStoreAddress = null;
		java.lang.String storePhone = null;
		java.lang.String distanceTextResourcesGetStringStoreDistanceUnit = null;
		com.wellaza.tw.model.json.object.Store store = this.store;
		android.content.res.Resources distanceTextResources = null;
			java.lang.String storeKm = null;

		// 0x6 is the store bit (0x2) or the full-rebind bit (0x4).
		if ((dirtyFlags & 0x6L) != 0) {




				// A null store leaves name, address and phone null. The unit string is looked up
				// from distanceText's resources on each pass and appended directly to km with no
				// separator, so a km of "1.5" becomes "1.5" followed by that string.
				if (store != null) {
					// read store.store_name
					storeStoreName = store.store_name;
					// read store.store_address
					storeStoreAddress = store.store_address;
					// read store.km
					storeKm = store.km;
					// read store.store_phone
					storePhone = store.store_phone;
				}


				// read distanceText.getResources()
				distanceTextResources = distanceText.getResources();
				// read distanceText.resources.getString(R.string.store_distance_unit)
				distanceTextResourcesGetStringStoreDistanceUnit = distanceTextResources.getString(R.string.store_distance_unit);


				// read store.km + distanceText.resources.getString(R.string.store_distance_unit)
				storeKm = storeKm + distanceTextResourcesGetStringStoreDistanceUnit;
		}
		// The listeners read nothing at attach time, so attaching them once per full rebind is
		// enough.
		if ((dirtyFlags & 0x4L) != 0) {

			this.bottomSheetLayout.setOnClickListener(bottomSheetLayoutClickListener);
			this.bottomSheetButton.setOnClickListener(bottomSheetButtonClickListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, storeStoreName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.storePhoneText, storePhone);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddressText, storeStoreAddress);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, storeKm);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// The source id is the one given to each listener in the constructor: 1 for the sheet
		// layout, 2 for the button.
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// viewModel
				NearbyViewModel viewModel = this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;



				// The view model is read when the tap happens; with none set the tap is ignored.
				// Case 2 does the same.
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModel.onBottomSheetClick();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				NearbyViewModel viewModel = this.viewModel;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModel.onBottomSheetClick();
				}
				break;
			}
		}
	}
	public static FragmentNearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentNearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.<FragmentNearbyBinding>inflate(inflater, R.layout.fragment_nearby, root, attachToRoot, bindingComponent);
	}
	public static FragmentNearbyBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentNearbyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.fragment_nearby, null, false), bindingComponent);
	}
	public static FragmentNearbyBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentNearbyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		// Rejects any root not inflated from fragment_nearby, throwing a RuntimeException that
		// names the tag found.
		if (!"layout/fragment_nearby_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentNearbyBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): store
		flag 2 (0x4L): null
	flag mapping end*/
}
