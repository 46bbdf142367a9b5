/*
 * Abstract binding whose constructor takes a CardView and two TextViews along with the root and
 * local field count.
 */
package com.jalmezo.chat.databinding;

public abstract class ItemLuckyNumberWinBinding extends androidx.databinding.ViewDataBinding {

	public ItemLuckyNumberWinBinding(Object bindingComponent, android.view.View root, int localFieldCount
		, androidx.cardview.widget.CardView cardView
		, android.widget.TextView diamond
		, android.widget.TextView text
		) {
		super(bindingComponent, root, localFieldCount);
	}

}
