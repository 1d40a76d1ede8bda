/*
 * Downloads a document from the url extra into a folder on external storage, then shows it in a
 * TbsReaderView added to the layout. initData wires the back icon, builds the reader, shows a
 * loading dialog and starts the download. The download callback passes the saved file's path to
 * displayFile, which picks the reader format from the file extension. onDestroy stops the download
 * for the same url and then stops the reader.
 */
package com.syrirex.student.divercard;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.othershe.dutil.DUtil;
import com.othershe.dutil.callback.DownloadCallback;
import com.othershe.dutil.download.DownloadManger;
import com.tencent.smtt.sdk.TbsReaderView;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.io.File;

public class PdfActivity extends WActivity implements TbsReaderView.ReaderCallback {
    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @BindView(R.id.rl_tbsView)
    RelativeLayout rlTbsView;
    private TbsReaderView tbsReaderView;
    private DownloadManger downloadManger;
    /**
     * Empty until initData reads the intent. onDestroy passes it to the download manager, so it
     * has to be the same url the download was started with.
     */
    String url = "";

    @Override
    protected void onDestroy() {
        downloadManger.destroy(url);
        super.onDestroy();
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        acHelpIvBack.setOnClickListener(view -> finish());

        url = getIntent().getStringExtra("url");
        getIntent().getStringExtra("name");

        tbsReaderView = new TbsReaderView(this, this);
        //将阅读器添加到布局中
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (-1, -1);
        // Both size arguments are -1, which is MATCH_PARENT, so the reader fills rlTbsView.
        rlTbsView.addView(tbsReaderView, layoutParams);


        // Creates the folder and any missing parents before the download writes into it.
        File screen = new File(Environment.getExternalStorageDirectory() + "/SunCar/");
        if (!screen.exists()) {
            screen.mkdirs();
        }

        LoadingUtil.show("加载中", this);
        // The file name is the current time in milliseconds plus .pdf, so each visit writes a new
        // file instead of reusing an earlier one. That .pdf suffix is what parseFormat later reads
        // back as the format. The download is split into three child tasks.
        downloadManger = DUtil
                .init(this)
                .url(url)
                .path(Environment.getExternalStorageDirectory() + "/SunCar/")
                .name(System.currentTimeMillis() + ".pdf")
                .childTaskCount(3)
                .build()
                .start(new DownloadCallback() {
                    @Override
                    public void onWait() {


                    }

                    @Override
                    public void onStart(long downloadSize, long totalSize, float progress) {

                    }

                    @Override
                    public void onProgress(long downloadSize, long totalSize, float progress) {


                    }

                    // This is the only callback that opens the file; it and onError close the
                    // dialog.
                    @Override
                    public void onFinish(File file) {
                        LoadingUtil.close();
                        displayFile(file.getAbsolutePath());
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String error) {
                        // Closes the dialog and shows a short failure toast, and the reader stays
                        // empty.
                        LoadingUtil.close();
                        ToastUtil.showShort(PdfActivity.this, "下载失败");
                    }
                });

    }

    /**
     * Returns the text after the last dot; for example, /SunCar/123.pdf gives pdf. With no dot,
     * lastIndexOf returns -1 and the whole string is returned.
     */
    private String parseFormat(String fileUrl) {
        return fileUrl.substring(fileUrl.lastIndexOf(".") + 1);
    }

    /**
     * Passes the file path, plus the external storage root as a temp path, to the reader in a
     * Bundle. preOpen has to accept the format first; otherwise a toast is shown and nothing is
     * opened.
     */
    private void displayFile(String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        boolean result = tbsReaderView.preOpen(parseFormat(filePath), false);
        if (result) {
            tbsReaderView.openFile(bundle);
        } else {
            ToastUtil.showShort(this, "打开异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pdf_layout;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }
}
