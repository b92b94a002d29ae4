/*
 * Animates a horizontally clipped color layer over a background by raising its level on each frame
 * and starting again from empty once it passes full. It runs while the view is attached and shown,
 * and stop() halts it and clears the fill.
 */
package norrira.com.cn.zhxq.jy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

/**
 * 加载条：显示时从左到右反复填充，stop() 后停下并清空。
 */
public class CustomClipLoading extends View {

	private static final int MAX_LEVEL = 10000;
	private static final int STEP = 200;
	private static final long FRAME_DELAY = 20;

	private ClipDrawable clip;
	private boolean running = false;

	private final Runnable tick = new Runnable() {

		@Override
		public void run() {
			// Level 10000 is a full drawable. At 200 per 20 ms the bar fills in 50 steps, about
			// one second, and the next step wraps to 0.
			int level = clip.getLevel() + STEP;
			clip.setLevel(level > MAX_LEVEL ? 0 : level);
			invalidate();
			postDelayed(this, FRAME_DELAY);
		}
	};

	public CustomClipLoading(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFFDDDDDD);
		clip = new ClipDrawable(new ColorDrawable(0xFFF08300), Gravity.LEFT, ClipDrawable.HORIZONTAL);
	}

	private void start() {
		// The running flag stops a second post of tick from doubling the speed.
		if (!running) {
			running = true;
			post(tick);
		}
	}

	public void stop() {
		running = false;
		removeCallbacks(tick);
		clip.setLevel(0);
		invalidate();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (isShown()) {
			start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stopping before detach drops pending ticks, so the self-reposting tick ends when the
		// view leaves the window.
		stop();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// 构造时也会回调，此时 clip 还没建好
		if (clip == null) {
			return;
		}
		if (isShown()) {
			start();
		} else {
			stop();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		clip.setBounds(0, 0, getWidth(), getHeight());
		clip.draw(canvas);
	}
}
