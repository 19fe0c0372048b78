/*
 * Reports failed page loads to a callback. Network and HTTP errors both send MainFrameLoadError.a,
 * but only for the main frame, so failing subresources such as images or scripts are ignored.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;

public final class MainFrameErrorClient extends WebViewClient
{
	public final Function1 onErrorCallback;

	public MainFrameErrorClient(Function1 function1)
	{
		onErrorCallback = function1;
	}

	@Override
	public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError)
	{
		super.onReceivedError(webView, webResourceRequest, webResourceError);
		// A null request counts as not main-frame and nothing is reported; the superclass handler
		// always runs first.
		if (webResourceRequest != null && webResourceRequest.isForMainFrame())
		{
			onErrorCallback.invoke(MainFrameLoadError.a);
		}
	}

	@Override
	public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse)
	{
		super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
		if (webResourceRequest != null && webResourceRequest.isForMainFrame())
		{
			onErrorCallback.invoke(MainFrameLoadError.a);
		}
	}
}
