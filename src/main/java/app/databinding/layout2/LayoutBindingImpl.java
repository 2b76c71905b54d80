/*
 * Concrete binding for the same layout. The static table maps seventeen view ids to slots 1 to 17
 * of an 18-element array that mapBindings fills by walking the inflated tree, and slot 0 holds the
 * root ConstraintLayout. The private constructor casts each slot to its view type, passes the
 * views to the base in its parameter order, tags the root and schedules a first rebind. The layout
 * declares no variables and observes no fields, so dirtyFlags, guarded by the instance lock, is
 * the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lemondate.android.R;

public class LayoutBindingImpl extends LayoutBindingBase {

    /**
     * Keys are view resource ids and values are slot indexes; the values 1 to 17 are distinct, so
     * no two views share a slot, and 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.gp0, 1);
        VIEW_IDS.put(R.id.oi3, 2);
        VIEW_IDS.put(R.id.ism, 3);
        VIEW_IDS.put(R.id.ln8, 4);
        VIEW_IDS.put(R.id.ca_, 5);
        VIEW_IDS.put(R.id.ghl, 6);
        VIEW_IDS.put(R.id.zg2, 7);
        VIEW_IDS.put(R.id.jyq, 8);
        VIEW_IDS.put(R.id.v8v, 9);
        VIEW_IDS.put(R.id.liw, 10);
        VIEW_IDS.put(R.id.t38, 11);
        VIEW_IDS.put(R.id.n1i, 12);
        VIEW_IDS.put(R.id.skb, 13);
        VIEW_IDS.put(R.id.u9_, 14);
        VIEW_IDS.put(R.id.n7_, 15);
        VIEW_IDS.put(R.id.dpg, 16);
        VIEW_IDS.put(R.id.qh, 17);
    }

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 1; any nonzero
     * value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    public LayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) { 
        // 18 is the slot count, the root at index 0 plus the 17 mapped ids, and null passes no
        // table of included layouts.
        this(component, view, mapBindings(component, view, 18, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed by the ids registered in VIEW_IDS.
    private LayoutBindingImpl(DataBindingComponent component, View view, Object[] viewStack) {
        // Arguments follow the base constructor's order, not slot order: slot 12 becomes view1 and
        // slot 2 becomes textViewA, so reordering either list hands a view to the wrong field or
        // fails the cast.
        super(component, view, 0
            , (View) viewStack[12]
            , (AppCompatTextView) viewStack[2]
            , (ImageView) viewStack[3]
            , (ImageView) viewStack[1]
            , (TextView) viewStack[17]
            , (AppCompatTextView) viewStack[15]
            , (TextView) viewStack[5]
            , (ImageView) viewStack[16]
            , (TextView) viewStack[6]
            , (AppCompatTextView) viewStack[11]
            , (AppCompatTextView) viewStack[10]
            , (TextView) viewStack[8]
            , (TextView) viewStack[7]
            , (ImageView) viewStack[4]
            , (TextView) viewStack[9]
            , (AppCompatTextView) viewStack[13]
            , (AppCompatTextView) viewStack[14]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) viewStack[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the view, so
        // later lookups of that view find this binding.
        this.rootView.setTag(null);
        
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs on a following
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is written under the same lock used by hasPendingBindings and
        // executeBindings, so a read never interleaves with a write.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet every call returns true, including calls with an
        // unknown id.
        boolean variableSet = true;
        
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job: there are no expressions to evaluate, so the
            // views keep what the layout itself set.
            this.dirtyFlags = 0;
        }
    }
    

}
