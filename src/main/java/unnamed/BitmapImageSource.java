/*
 * Serves an already-decoded bitmap as an image result tagged zz3.MEMORY, ignoring any passed
 * options.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageSource implements bg6
{
	public final Bitmap bitmap;

	public BitmapImageSource(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}

	@Override
	public final Object a(kq5 options)
	{
		return new we8(new nl1(bitmap), false, zz3.MEMORY);
	}
}
