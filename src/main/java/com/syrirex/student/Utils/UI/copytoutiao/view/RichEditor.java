package com.syrirex.student.Utils.UI.copytoutiao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rich-text editor on a WebView: an editable page whose HTML is kept here as well (getHtml answers
 * from it, so it is right even before the page has loaded). Formatting buttons call the page's
 * editing commands; the page reports its content, the formats at the cursor and taps on pictures.
 */
public class RichEditor extends WebView {

    /**
     * Formats reported at the cursor.
     */
    public enum Type {
        BOLD, ITALIC, SUBSCRIPT, SUPERSCRIPT, STRIKETHROUGH, UNDERLINE, H1, H2, H3, H4, H5, H6,
        ORDEREDLIST, UNORDEREDLIST, JUSTIFYCENTER, JUSTIFYFULL, JUSTUFYLEFT, JUSTIFYRIGHT
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    public interface ImageClickListener {
        void onImageClick(String url);
    }

    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">"
            + "<style>html,body{margin:0;height:100%;} body{padding:%PAD%;box-sizing:border-box;}"
            + " #editor{min-height:100%;outline:0;word-wrap:break-word;}"
            + " #editor:empty:before{content:attr(placeholder);color:#9e9e9e;} img{max-width:100%;}</style>"
            + "</head><body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={};RE.editor=document.getElementById('editor');"
            + "RE.state=function(){var t=[],s=[['bold','BOLD'],['italic','ITALIC'],['subscript','SUBSCRIPT'],"
            + "['superscript','SUPERSCRIPT'],['strikeThrough','STRIKETHROUGH'],['underline','UNDERLINE'],"
            + "['insertOrderedList','ORDEREDLIST'],['insertUnorderedList','UNORDEREDLIST'],['justifyCenter','JUSTIFYCENTER'],"
            + "['justifyFull','JUSTIFYFULL'],['justifyLeft','JUSTUFYLEFT'],['justifyRight','JUSTIFYRIGHT']];"
            + "for(var i=0;i<s.length;i++){if(document.queryCommandState(s[i][0]))t.push(s[i][1]);}"
            + "var b=document.queryCommandValue('formatBlock');if(/^h[1-6]$/i.test(b))t.push(b.toUpperCase());"
            + "RichEditorBridge.onState(t.join(','));};"
            + "RE.callback=function(){RichEditorBridge.onContent(RE.editor.innerHTML);RE.state();};"
            + "RE.setHtml=function(h){RE.editor.innerHTML=h;};"
            + "RE.exec=function(c,v){RE.editor.focus();document.execCommand(c,false,v||null);RE.callback();};"
            + "RE.insertImage=function(u,a){RE.exec('insertHTML','<img src=\"'+u+'\" alt=\"'+a+'\" width=\"100%\"><br>');};"
            + "RE.focus=function(){RE.editor.focus();var r=document.createRange();r.selectNodeContents(RE.editor);"
            + "r.collapse(false);var s=window.getSelection();s.removeAllRanges();s.addRange(r);};"
            + "RE.editor.addEventListener('input',RE.callback);RE.editor.addEventListener('keyup',RE.state);"
            + "RE.editor.addEventListener('click',function(e){if(e.target.tagName==='IMG'){"
            + "RichEditorBridge.onImageClick(e.target.getAttribute('src'));}else{RE.state();}});"
            + "</script></body></html>";

    private final Gson gson = new Gson();
    private String contents = "";
    private boolean pageReady = false;
    private String placeholder = "";
    private boolean inputEnabled = true;
    private int fontSize = 0;
    private Integer fontColor = null;
    private Integer editorBackground = null;
    private int[] padding = {0, 0, 0, 0};
    private OnTextChangeListener textChangeListener;
    private OnDecorationStateListener decorationStateListener;
    private ImageClickListener imageClickListener;

    public RichEditor(Context context) {
        super(context);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageReady = true;
                applyAll();
            }
        });
        loadPage();
    }

    private void loadPage() {
        pageReady = false;
        String pad = String.format(Locale.US, "%dpx %dpx %dpx %dpx", padding[1], padding[2], padding[3], padding[0]);
        loadDataWithBaseURL("file:///android_asset/", PAGE.replace("%PAD%", pad), "text/html", "utf-8", null);
    }

    private void exec(String js) {
        if (pageReady) {
            evaluateJavascript(js, null);
        }
    }

    private String quote(String text) {
        return gson.toJson(text == null ? "" : text);
    }

    private void applyAll() {
        exec("RE.editor.setAttribute('placeholder'," + quote(placeholder) + ");");
        exec("RE.editor.contentEditable=" + inputEnabled + ";");
        if (fontSize > 0) {
            exec("document.body.style.fontSize='" + fontSize + "px';");
        }
        if (fontColor != null) {
            exec("document.body.style.color='" + cssColor(fontColor) + "';");
        }
        if (editorBackground != null) {
            exec("document.body.style.backgroundColor='" + cssColor(editorBackground) + "';");
        }
        exec(String.format(Locale.US, "document.body.style.padding='%dpx %dpx %dpx %dpx';", padding[1], padding[2], padding[3], padding[0]));
        exec("RE.setHtml(" + quote(contents) + ");");
    }

    private static String cssColor(int color) {
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255f);
    }

    private void contentChanged(String html) {
        contents = html == null ? "" : html;
        if (textChangeListener != null) {
            textChangeListener.onTextChange(contents);
        }
    }

    /**
     * The editor's HTML.
     */
    public String getHtml() {
        return contents;
    }

    public void setHtml(String html) {
        contentChanged(html);
        exec("RE.setHtml(" + quote(contents) + ");");
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        exec("RE.editor.setAttribute('placeholder'," + quote(placeholder) + ");");
    }

    public void setInputEnabled(Boolean inputEnabled) {
        this.inputEnabled = inputEnabled != null && inputEnabled;
        exec("RE.editor.contentEditable=" + this.inputEnabled + ";");
    }

    public void setEditorFontSize(int px) {
        fontSize = px;
        exec("document.body.style.fontSize='" + px + "px';");
    }

    public void setEditorFontColor(int color) {
        fontColor = color;
        exec("document.body.style.color='" + cssColor(color) + "';");
    }

    public void setEditorBackgroundColor(int color) {
        editorBackground = color;
        setBackgroundColor(color);
        exec("document.body.style.backgroundColor='" + cssColor(color) + "';");
    }

    /**
     * Padding of the text inside the page, in CSS pixels.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        padding = new int[]{left, top, right, bottom};
        exec(String.format(Locale.US, "document.body.style.padding='%dpx %dpx %dpx %dpx';", top, right, bottom, left));
    }

    /**
     * Inserts a picture, full width and followed by a line break, at the cursor (at the end before
     * the page has loaded).
     */
    public void insertImage(String url, String alt) {
        if (pageReady) {
            exec("RE.insertImage(" + quote(url) + "," + quote(alt) + ");");
        } else {
            contentChanged(contents + "<img src=\"" + url + "\" alt=\"" + alt + "\" width=\"100%\"><br>");
        }
    }

    public void setBold() {
        exec("RE.exec('bold');");
    }

    public void setUnderline() {
        exec("RE.exec('underline');");
    }

    public void setBullets() {
        exec("RE.exec('insertUnorderedList');");
    }

    public void setNumbers() {
        exec("RE.exec('insertOrderedList');");
    }

    public void undo() {
        exec("RE.exec('undo');");
    }

    public void redo() {
        exec("RE.exec('redo');");
    }

    /**
     * Puts the cursor at the end of the text and opens the keyboard.
     */
    public void focusEditor() {
        requestFocus();
        exec("RE.focus();");
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void scrollToBottom() {
        exec("window.scrollTo(0, document.body.scrollHeight);");
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        decorationStateListener = listener;
    }

    public void setImageClickListener(ImageClickListener listener) {
        imageClickListener = listener;
    }

    /**
     * What the page reports; it calls in on its own thread, so each report is handed to the UI
     * thread.
     */
    private class Bridge {

        @JavascriptInterface
        public void onContent(String html) {
            post(() -> contentChanged(html));
        }

        @JavascriptInterface
        public void onState(String names) {
            post(() -> {
                if (decorationStateListener == null) {
                    return;
                }
                List<Type> types = new ArrayList<>();
                for (String name : names.split(",")) {
                    try {
                        types.add(Type.valueOf(name));
                    } catch (IllegalArgumentException ignored) {
                        // empty or unknown
                    }
                }
                decorationStateListener.onStateChangeListener(names, types);
            });
        }

        @JavascriptInterface
        public void onImageClick(String url) {
            post(() -> {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(url);
                }
            });
        }
    }
}
