/*
 * A TextView that always reports itself focused and ignores focus-change callbacks.
 */
package norrira.com.cn.zhxq.jy.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeText extends TextView {

    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * TextView runs its marquee only while it counts as focused, so returning true makes the text
     * scroll without real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    // 忽略焦点变化，保持滚动
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {

    }

}
