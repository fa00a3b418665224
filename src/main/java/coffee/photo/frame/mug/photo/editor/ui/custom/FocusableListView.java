/*
 * ListView that reports itself as a text editor, so the input method framework treats it as a view
 * that may show and keep a soft keyboard.
 */
package coffee.photo.frame.mug.photo.editor.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FocusableListView extends ListView {

	public FocusableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FocusableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FocusableListView(Context context) {
		super(context);
	}

	/**
	 * Returning true unconditionally makes every instance count as a text editor, whatever its
	 * child rows contain.
	 */
	@Override
	public boolean onCheckIsTextEditor() {
		return true;
	}

}
