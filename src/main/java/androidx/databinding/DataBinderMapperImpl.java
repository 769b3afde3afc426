/*
 * Turns a layout id and its root view into the matching generated binding by comparing the id with
 * each of the two known layouts in turn.
 */
package androidx.databinding;

import android.view.View;

import com.brameza.metronome.R;
import com.brameza.metronome.databinding.DialogAgreementBindingImpl;
import com.brameza.metronome.databinding.FragmentRhythmBallBindingImpl;

/**
 * Maps the app's two data-binding layouts to their bindings; DataBindingUtil loads it by this
 * name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dialog_agreement) {
            return new DialogAgreementBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_rhythm_ball) {
            return new FragmentRhythmBallBindingImpl(component, view);
        }
        // Any other layout id has no data binding here, so the result is null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts bound from several root views are not mapped, so every id gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding ids are named, so every id gives null.
        return null;
    }
}
