/*
 * Base activity for the grammar lesson screens. Each subclass passes its extra key to the
 * constructor, and onCreate builds a WebView in code to load one bundled HTML page.
 */
package english.grammar.detail;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows one lesson page. ChildClickListener puts the row's position under the key the subclass
 * names, and the subclass's simple name is the asset folder, so the page is
 * Grammar/SimpleClassName/position.html.
 */
abstract class Lesson extends Activity {
	private final String key;

	Lesson(String key) {
		this.key = key;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		// A missing extra reads as 0, so 0.html is loaded. Renaming a subclass changes which asset
		// folder is read.
		webView.loadUrl("file:///android_asset/Grammar/" + getClass().getSimpleName() + "/" + getIntent().getIntExtra(key, 0) + ".html");
	}
}
