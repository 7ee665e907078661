/*
 * Connects the home layout to a home view model by forwarding that model into the included loading
 * layout's binding. The layout's RecyclerView is exposed for callers to fill but receives no bound
 * data here. setViewModel and invalidateAll only set dirty bits. executeBindings hands the current
 * model to the child LoadingBinding and then flushes that child, so parent and child update in the
 * same pass.
 */
package com.wellaza.tw.databinding;

import android.widget.RelativeLayout;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.main.home.HomeViewModel;

public class FragmentHomeBinding extends android.databinding.ViewDataBinding {
	
	/**
	 * The 3 matches the size of the bindings array. The include named loading inside slot 0 (the
	 * root) is inflated from R.layout.loading and placed at bindings[1] as a LoadingBinding.
	 */
	private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(3);
	
	private static final android.util.SparseIntArray bindingIds = new android.util.SparseIntArray();
	
	static {
		includedLayouts.setIncludes(0, 
			new String[] {"loading"},
			new int[] {1},
			new int[] {com.wellaza.tw.R.layout.loading});
		bindingIds.put(R.id.recyclerView, 2);
	}
	
	// views
	private final RelativeLayout rootLayout;
	// variables
	private HomeViewModel viewModel;
	private final LoadingBinding loadingBinding;
	
	private long dirtyFlags = -1L;
	public final android.support.v7.widget.RecyclerView recyclerView;
	public FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// No observable slots are registered, so onFieldChange never has a field to handle and
		// returns false.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, bindingIds);
		this.loadingBinding = (LoadingBinding) bindings[1];
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is the full-rebind bit, covered by the 0x3 mask in executeBindings.
			dirtyFlags = 0x2L;
		}
		// The child is invalidated as well, so a full rebind also refreshes the loading views;
		// hasPendingBindings likewise asks the child.
		loadingBinding.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (loadingBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		switch (variableId) {
			// viewModel
			case BR.viewModel :
				setViewModel((com.wellaza.tw.main.home.HomeViewModel) variable);
				return true;
		}
		return false;
	}
	public void setViewModel(com.wellaza.tw.main.home.HomeViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	public com.wellaza.tw.main.home.HomeViewModel getViewModel() {
		return viewModel;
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
		com.wellaza.tw.main.home.HomeViewModel viewModel = this.viewModel;
		// 0x3 combines the view-model bit (0x1) and the full-rebind bit (0x2). After setViewModel
		// only 0x1 is set, which still passes the new model down.
		if ((dirtyFlags & 0x3L) != 0) {

			this.loadingBinding.setViewModel(viewModel);
		}
		// This runs on every pass regardless of flags, so changes pending in the child are flushed
		// together with the parent's.
		loadingBinding.executePendingBindings();
	}
	public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.wellaza.tw.R.layout.fragment_home, root, attachToRoot, bindingComponent);
	}
	public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.wellaza.tw.R.layout.fragment_home, null, false), bindingComponent);
	}
	public static FragmentHomeBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentHomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		// Rejects any root not inflated from fragment_home, throwing a RuntimeException that names
		// the tag found.
		if (!"layout/fragment_home_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentHomeBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): null
	flag mapping end*/
}
