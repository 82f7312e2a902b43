package com.galtatra.net.base;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtatra.net.databinding.FragmentWebviewBinding;

/**
 * Shows the page at the "url" argument in the WebView, with a progress bar while it loads. A value
 * that is not an address (an agreement's text, for example) is shown as HTML text instead.
 */
public class WebViewFragment extends BaseFragment<FragmentWebviewBinding> {

    public static WebViewFragment getInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null && URLUtil.isValidUrl(url)) {
            binding.scrollView.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            // Links open inside this view, not in a browser.
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    binding.progressBar.setProgress(newProgress);
                    binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            });
            binding.webView.loadUrl(url);
        } else {
            binding.webView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.tvContent.setText(url == null ? "" : Html.fromHtml(url));
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onDestroyView() {
        binding.webView.destroy();
        super.onDestroyView();
    }
}
