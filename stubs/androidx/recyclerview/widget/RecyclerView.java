// Small stand-in for androidx RecyclerView (not served by Maven Central), on ListView: each row is
// a frame holding an adapter's view holder, recycled for the next row it shows; an item decoration
// gives the row's offsets as the frame's padding.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

public class RecyclerView extends ListView {
	private ItemDecoration decoration;

	public RecyclerView(Context context) {
		super(context);
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract static class ViewHolder {
		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}

	public abstract static class ItemDecoration {
		public abstract void getItemOffsets(Rect outRect, View view, int position);
	}

	public abstract static class Adapter<VH extends ViewHolder> {
		private final BaseAdapter list = new BaseAdapter() {
			public int getCount() {
				return getItemCount();
			}

			public Object getItem(int position) {
				return position;
			}

			public long getItemId(int position) {
				return position;
			}

			@SuppressWarnings("unchecked")
			public View getView(int position, View convertView, ViewGroup parent) {
				FrameLayout row = (FrameLayout) convertView;
				if (row == null) {
					row = new FrameLayout(parent.getContext());
					VH created = onCreateViewHolder(parent, 0);
					row.addView(created.itemView);
					row.setTag(created);
				}
				VH holder = (VH) row.getTag();
				onBindViewHolder(holder, position);
				ItemDecoration d = parent instanceof RecyclerView ? ((RecyclerView) parent).decoration : null;
				if (d != null) {
					Rect r = new Rect();
					d.getItemOffsets(r, holder.itemView, position);
					row.setPadding(r.left, r.top, r.right, r.bottom);
				}
				return row;
			}
		};

		public abstract int getItemCount();

		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

		public void notifyDataSetChanged() {
			list.notifyDataSetChanged();
		}

		public void notifyItemRemoved(int position) {
			list.notifyDataSetChanged();
		}
	}

	/** Like RecyclerView, the list asks the adapter for its rows later, not while it is being set. */
	public void setAdapter(final Adapter<?> adapter) {
		post(() -> super.setAdapter(adapter.list));
	}

	public void addItemDecoration(ItemDecoration decoration) {
		this.decoration = decoration;
	}
}
