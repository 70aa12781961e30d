/*
 * Keeps a single checked radio button across a table whose buttons sit inside rows or other nested
 * groups. Hierarchy listeners attach each radio button as it is added, looking through nested
 * groups and giving the button an id if it has none. When the user checks a button, childListener
 * passes it to setCheckedId. setCheckedId then unchecks the previous button, stores the new id and
 * tells the listener. The group keeps all its state in checkedId, and protectFromCheckedChange
 * stops the group's own setChecked calls from coming back through childListener.
 */
package com.alvatia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TableLayout;

/**
 * A radio group laid out as a table: the radio buttons may sit in different rows, and checking one
 * unchecks the one checked before.
 */
public class TableRadioGroup extends TableLayout {

    /**
     * Id of the checked button, or View.NO_ID when none is checked; only setCheckedId changes it.
     */
    private int checkedId = View.NO_ID;
    /**
     * True only while the group itself changes a button, so childListener skips that change
     * instead of re-entering setCheckedId.
     */
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Uncheck events are skipped, because the group tracks only the button that becomes
            // checked.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            setCheckedId(buttonView.getId());
        }
    };

    public TableRadioGroup(Context context) {
        super(context);
        setOnHierarchyChangeListener(new HierarchyListener());
    }

    public TableRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new HierarchyListener());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void check(int id) {
        // Checking the id that is already checked does nothing, but NO_ID always goes through, so
        // clearCheck still tells the listener.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    private void setCheckedId(int id) {
        // For example, with 5 checked, setCheckedId(7) unchecks 5, checks 7, stores 7 and then
        // reports 7.
        if (checkedId != View.NO_ID && checkedId != id) {
            setCheckedStateForView(checkedId, false);
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true);
        }
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches all descendants, so buttons in any row are found; ids that match
        // no RadioButton are skipped.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    private void attach(View child) {
        if (child instanceof RadioButton) {
            // The group tracks buttons only by id, so each button needs one.
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            ((RadioButton) child).setOnCheckedChangeListener(childListener);
            // A button that is added already checked becomes the checked one and unchecks any
            // earlier one.
            if (((RadioButton) child).isChecked()) {
                setCheckedId(child.getId());
            }
        } else if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            // Rows get their own listener so that buttons added to them later are attached as
            // well; this replaces any listener the row had.
            group.setOnHierarchyChangeListener(new HierarchyListener());
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    private class HierarchyListener implements OnHierarchyChangeListener {
        @Override
        public void onChildViewAdded(View parent, View child) {
            attach(child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Removing a button only detaches its listener; checkedId is left as it is.
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(TableRadioGroup group, int checkedId);
    }
}
