// Stand-in for the recycler library's adapter (com.aghajari.freerv.Amir_RVAdapter): raises
// <name>_getitemcount, <name>_oncreateviewholder(holder panel as wide as the list, viewType) and
// <name>_onbindviewholder(holder, position).
package com.aghajari.freerv;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * loopMode is ignored in this stub; the holder panel's width and wrap-content height are set
 * before the create event is raised.
 */
public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter<?>> {
	public static final int LOOP_NEVER = 0;

	public void Initialize(final BA ba, String eventName, int loopMode) {
		final String ev = eventName.toLowerCase(BA.cul);
		setObject(new RecyclerView.Adapter<Holder>() {
			public int getItemCount() {
				return ((Number) ba.raiseEvent(this, ev + "_getitemcount")).intValue();
			}

			public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
				PanelWrapper p = new PanelWrapper();
				p.Initialize(ba, "");
				PanelWrapper list = new PanelWrapper();
				list.setObject(parent);
				p.getObject().setLayoutParams(new FrameLayout.LayoutParams(list.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
				ba.raiseEvent(this, ev + "_oncreateviewholder", p, viewType);
				return new Holder(p);
			}

			public void onBindViewHolder(Holder holder, int position) {
				ba.raiseEvent(this, ev + "_onbindviewholder", holder.panel, position);
			}
		});
	}

	static class Holder extends RecyclerView.ViewHolder {
		final PanelWrapper panel;

		Holder(PanelWrapper panel) {
			super(panel.getObject());
			this.panel = panel;
		}
	}
}
