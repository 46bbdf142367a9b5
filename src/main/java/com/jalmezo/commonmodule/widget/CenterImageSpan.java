package com.jalmezo.commonmodule.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * Centres the drawable vertically on the text. getSize also widens the line metrics to fit it.
 */
public class CenterImageSpan extends ImageSpan {
  private WeakReference<Drawable> mDrawableRef;

  public CenterImageSpan(final Drawable b, final int verticalAlignment) {
    super(b, verticalAlignment);
  }

  // Override getSize and draw to draw this ImageSpan at the center of the line
  // vertically.
  // Returns the cached drawable or retrieves the drawable
  // and saves it in a WeakReference for later retrieval.
  private Drawable getCachedDrawable() {
    // If the weak reference was cleared, the drawable is fetched again and re-cached.
    final WeakReference<Drawable> wr = mDrawableRef;
    Drawable d = null;

    if (wr != null)
      d = wr.get();

    if (d == null) {
      d = getDrawable();
      mDrawableRef = new WeakReference<Drawable>(d);
    }

    return d;
  }

  @Override
  public void draw(final Canvas canvas, final CharSequence text,
      final int start, final int end, final float x, final int top, final int y,
      final int bottom, final Paint paint) {
    // See if we have a cached drawable
    final Drawable b = getCachedDrawable();

    canvas.save();
    // Calculate the vertical position to center the drawable in the line
    final Paint.FontMetricsInt fm = paint.getFontMetricsInt();
    // E.g. y=100, descent 10, ascent -40, drawable height 20: 110-25-10 = 75.
    final int transY = y + fm.descent
        - (fm.descent - fm.ascent) / 2
        - (b.getBounds().bottom - b.getBounds().top) / 2;
    // Translate the canvas and draw the drawable
    canvas.translate(x, transY);
    b.draw(canvas);

    canvas.restore();
  }

  @Override
  public int getSize(final Paint paint, final CharSequence text, final int start,
      final int end, final Paint.FontMetricsInt fm) {
    // Reads getDrawable directly, not the cache.
    final Drawable d = getDrawable();
    final Rect rect = d.getBounds();

    if (fm != null) {
      final Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
      final int fontHeight = pfm.descent - pfm.ascent;
      final int drHeight = rect.bottom - rect.top;
      final int centerY = pfm.ascent + fontHeight / 2;

      // Stretches the line so the drawable fits centred on the text. E.g. ascent -40, descent 10,
      // drawable 60 gives centerY -15, ascent -45 and descent 15.
      fm.ascent = centerY - drHeight / 2;
      fm.top = fm.ascent;
      fm.bottom = centerY + drHeight / 2;
      fm.descent = fm.bottom;
    }

    // Width is bounds.right, which assumes the bounds start at 0.
    return rect.right;
  }

}
