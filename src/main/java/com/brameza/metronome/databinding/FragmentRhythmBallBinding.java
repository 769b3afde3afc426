/*
 * Declares typed fields for the rhythm-ball fragment layout on top of the data binding base class:
 * a RecyclerView, ivPlay, ivTap, a RhythmBall and three WheelViews. Each non-deprecated factory
 * adds DataBindingUtil's default component and forwards to a deprecated overload tied to
 * R.layout.fragment_rhythm_ball. A subclass such as FragmentRhythmBallBindingImpl supplies the
 * seven views through the constructor.
 */
package com.brameza.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.brameza.metronome.R;
import com.brameza.metronome.weight.RhythmBall;

public abstract class FragmentRhythmBallBinding extends ViewDataBinding {
    public final RecyclerView idRecycler;

    public final ImageView ivPlay;

    public final ImageView ivTap;

    public final RhythmBall rhythmBall;

    public final WheelView wheelView1;

    public final WheelView wheelView2;

    public final WheelView wheelView3;

    /**
     * Parameters follow field order. The subclass shown reads them from binding slots in a
     * different order, so wheelView2 and wheelView3 are not in slot order.
     */
    public FragmentRhythmBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView idRecycler, ImageView ivPlay, ImageView ivTap, RhythmBall rhythmBall,
            WheelView wheelView1, WheelView wheelView2, WheelView wheelView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idRecycler = idRecycler;
        this.ivPlay = ivPlay;
        this.ivTap = ivTap;
        this.rhythmBall = rhythmBall;
        this.wheelView1 = wheelView1;
        this.wheelView2 = wheelView2;
        this.wheelView3 = wheelView3;
    }

    public static FragmentRhythmBallBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component is read at call time and passed through, so these overloads behave
        // like the deprecated ones with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRhythmBallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRhythmBallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRhythmBallBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the fragment layout and returns its binding; root and
        // attachToRoot follow the LayoutInflater meaning.
        return ViewDataBinding.<FragmentRhythmBallBinding>inflateInternal(inflater, R.layout.fragment_rhythm_ball, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentRhythmBallBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent and no attachment: the root is returned detached.
        return ViewDataBinding.<FragmentRhythmBallBinding>inflateInternal(inflater, R.layout.fragment_rhythm_ball, null, false, component);
    }

    @Deprecated
    public static FragmentRhythmBallBinding bind(View view, Object component) {
        // The cast to this type requires the view to come from R.layout.fragment_rhythm_ball.
        return (FragmentRhythmBallBinding)ViewDataBinding.bind(component, view, R.layout.fragment_rhythm_ball);
    }
}
