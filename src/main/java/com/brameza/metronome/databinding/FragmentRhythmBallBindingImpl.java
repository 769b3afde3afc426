/*
 * Concrete binding for the rhythm-ball fragment layout: it collects the seven id-bearing views in
 * one pass over the tree and passes them to the parent constructor. No variables or observed
 * fields exist, so the dirty flags only mark a rebind as pending. executeBindings just clears
 * them.
 */
package com.brameza.metronome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.metronome.R;

public class FragmentRhythmBallBindingImpl extends FragmentRhythmBallBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to a slot in the array from mapBindings. Slot 0 is the RelativeLayout
     * root, which is why 8 slots are allocated for seven ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.idRecycler, 1);
        sViewsWithIds.put(R.id.wheelView1, 2);
        sViewsWithIds.put(R.id.wheelView3, 3);
        sViewsWithIds.put(R.id.wheelView2, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.iv_tap, 6);
        sViewsWithIds.put(R.id.rhythmBall, 7);
    }
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRhythmBallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRhythmBallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, not from parameter order. wheelView2 is registered
        // at 4 and wheelView3 at 3, so bindings[4] fills wheelView2 and bindings[3] fills
        // wheelView3; swapping them here would put each wheel into the other's field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.brameza.metronome.weight.RhythmBall) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on the root, so the
        // binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, narrowing the flags to bit 0 and
        // requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding reads as pending from construction until executeBindings
     * clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
