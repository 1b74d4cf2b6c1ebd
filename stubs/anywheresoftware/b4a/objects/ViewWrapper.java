// Stand-in for the B4A view wrapper base (anywheresoftware.b4a.objects.ViewWrapper). Sizes and
// positions are read from the layout params, as the modules read them right after AddView.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	protected BA ba;
	protected String eventName = "";

	protected void innerInitialize(BA ba, String eventName, T view) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(view);
		events();
	}

	/** Takes a view loaded from a layout file, named eventName there. */
	@SuppressWarnings("unchecked")
	public void bindLayoutView(BA ba, String eventName, View view) {
		innerInitialize(ba, eventName, (T) view);
	}

	/** A click listener only where the module has the sub, so other views pass clicks to their parent. */
	protected void events() {
		if (ba != null && ba.subExists(eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		}
	}

	/**
	 * B4A's Width and Height give the layout parameter as set, so -1 for a view that fills its
	 * parent. This one resolves a negative value to the measured size, else the parent's size,
	 * else the screen's: a -1 wide, not yet measured child of a panel whose params say 300 gives
	 * 300. A set value of 0 still gives 0.
	 */
	static int size(View v, boolean width) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int s = lp == null ? -1 : (width ? lp.width : lp.height);
		if (s >= 0)
			return s;
		int actual = width ? v.getWidth() : v.getHeight();
		if (actual > 0)
			return actual;
		if (v.getParent() instanceof View)
			return size((View) v.getParent(), width);
		android.util.DisplayMetrics dm = v.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null ? lp : new BALayout.LayoutParams(0, 0, -1, -1);
	}

	public int getWidth() {
		return size(getObject(), true);
	}

	public int getHeight() {
		return size(getObject(), false);
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).left;
		return lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).leftMargin : getObject().getLeft();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).top;
		return lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).topMargin : getObject().getTop();
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = params();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = params();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).left = left;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
		getObject().setLayoutParams(lp);
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).top = top;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).topMargin = top;
		getObject().setLayoutParams(lp);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Sets the visibility at once and fades the view over the given time. */
	public void SetVisibleAnimated(int ms, boolean visible) {
		setVisible(visible);
		AlphaAnimation a = visible ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
		a.setDuration(ms);
		getObject().startAnimation(a);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getParent() {
		return getObject().getParent();
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SendToBack() {
		ViewGroup p = (ViewGroup) getObject().getParent();
		p.removeView(getObject());
		p.addView(getObject(), 0);
	}

	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	public void RequestFocus() {
		getObject().requestFocus();
	}
}
