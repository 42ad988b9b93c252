// Stand-in for the B4A runtime's BALayout: a ViewGroup placing its children at absolute pixel bounds.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}

	private static int spec(int size, int parentSpec) {
		if (size == LayoutParams.MATCH_PARENT)
			return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(parentSpec), MeasureSpec.EXACTLY);
		return size < 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int w = 0, h = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			LayoutParams p = (LayoutParams) c.getLayoutParams();
			c.measure(spec(p.width, widthSpec), spec(p.height, heightSpec));
			w = Math.max(w, p.left + c.getMeasuredWidth());
			h = Math.max(h, p.top + c.getMeasuredHeight());
		}
		setMeasuredDimension(MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? w : MeasureSpec.getSize(widthSpec),
				MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? h : MeasureSpec.getSize(heightSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			LayoutParams p = (LayoutParams) c.getLayoutParams();
			c.layout(p.left, p.top, p.left + c.getMeasuredWidth(), p.top + c.getMeasuredHeight());
		}
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
}
