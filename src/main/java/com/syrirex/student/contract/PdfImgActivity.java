/*
 * Shows a contract page image, read from a file path in the intent, and turns a deliberate touch
 * on it into a move to the signing screen. initData loads the layout views, asks for camera and
 * storage permissions through an explanation dialog and decodes the image. The touch listener then
 * tracks each gesture. Quick taps are ignored. A touch held for at least 300 ms, or moved 20 or
 * more units on either axis, opens LinePathViewActivity with the lift-off point, the image view
 * size and the contract ids, then finishes this screen. onCreate sets a transparent status bar and
 * adds top padding to the title spacer.
 */
package com.syrirex.student.contract;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfImgActivity extends WActivity {
    private Context context = this;
    /**
     * Length of the last gesture in milliseconds, from the down event to the up event.
     */
    private long moveTime = 0;
    private ImageView pdf_back;
    private TextView tips;
    private float DownY = 0;
    /**
     * Distances moved so far in the current gesture on each axis; they are reset on every down
     * event.
     */
    private float moveY = 0;
    private float DownX = 0;
    private float moveX = 0;
    /**
     * Time of the current gesture's down event, used to measure how long the gesture lasted.
     */
    private long currentMS;
    private View vTitlePadding;
    private Bitmap bgimage = null;
    private ImageView img;
    private String url = "";
    private String userId = "";
    private String contractNo = "";
    private String orderId = "";
    private String pdfUrl = "";
    private ScrollView scrollView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_img;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle saveInstance) {
        vTitlePadding = findViewById(R.id.pdf_title_padding);
        pdf_back = (ImageView)findViewById(R.id.pdf_back);
        tips = (TextView)findViewById(R.id.tips);
        tips.setText("  请点击底部'乙方'进行签名");
        pdf_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
        ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The request code 99 is passed to the framework request; its answer arrives in
        // onRequestPermissionsResult.
        requestPermissions(99);
        url = getIntent().getStringExtra("url");
        userId = getIntent().getStringExtra("userId");
        contractNo = getIntent().getStringExtra("contractNo");
        orderId = getIntent().getStringExtra("orderId");
        Bitmap bgimage = getPhotoFromSDCard(url);
        img = (ImageView)findViewById(R.id.bbimg);

        img.setImageBitmap(bgimage);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The touch listener sees each event first; when it returns false, the event still reaches
        // the ImageView's own handling.
        img.setOnTouchListener(imgSourceOnTouchListener);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()                      //  透明状态栏
                .light(false)
                .applyStatusBar();

        // The padding is applied to whatever vTitlePadding holds at this point, so it depends on
        // initData having already assigned it.
        UltimateBarX.addStatusBarTopPadding(this.vTitlePadding);
    }

    //抬起手指时，若非短时间内的轻点，则带上坐标跳转到签名页
    View.OnTouchListener imgSourceOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch(event.getAction()) {
                // Each gesture starts from zero movement and a new start time, so distances from
                // an earlier gesture do not carry over.
                case MotionEvent.ACTION_DOWN:
                    DownX = event.getX();//float DownX
                    DownY = event.getY();//float DownY
                    moveX = 0;
                    moveY = 0;
                    currentMS = System.currentTimeMillis();//long currentMS 获取当前时间
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Each move adds the distance from the previous position, both in view-local
                    // coordinates.
                    moveX += Math.abs(event.getX()-DownX);
                    moveY += Math.abs(event.getY()-DownY);
                    DownX = event.getX();//float DownX
                    DownY = event.getY();//float DownY
                    break;
                case MotionEvent.ACTION_UP:
                    // Elapsed time from the down event to the up event.
                    moveTime = System.currentTimeMillis() - currentMS;
                    DownX = event.getX();//float DownX
                    DownY = event.getY();//float DownY
                    // Short, small gestures count as taps and do nothing. For example, 150 ms with
                    // 5 units of movement returns false, while a 400 ms press with no movement
                    // opens the signing screen.
                    if(moveTime < 300 && moveX < 20 && moveY <20 ){
                        return false;
                    }else{
                        Bundle bundle = new Bundle();
                        // The coordinates are local to the ImageView, which is why its current
                        // height and width are sent along with them.
                        bundle.putFloat("x", DownX);
                        bundle.putFloat("y", DownY);
                        bundle.putString("url", url);
                        bundle.putInt("imgHeight", img.getHeight());
                        bundle.putInt("imgWidth", img.getWidth());
                        bundle.putString("userId", userId);
                        bundle.putString("contractNo", contractNo);
                        bundle.putString("orderId", orderId);
                        goActivity(LinePathViewActivity.class, bundle);
                        // This screen closes itself, so LinePathViewActivity's back button
                        // restarts it with the same extras.
                        finish();
                        return true;
                    }
            }
            return false;
        }
    };

    //6.0以上申请相机和存储权限
    public void requestPermissions(final int requestCode) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> permissions = new ArrayList<>();
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.CAMERA);
                }
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissions.size() >= 1) {
                    // Copies the missing permissions into an array, because the framework request
                    // takes a String array.
                    String[] mTemp = new String[permissions.size()];
                    for (int i = 0; i < mTemp.length; i++) {
                        mTemp[i] = permissions.get(i);
                    }
                    new AlertDialog.Builder(this)
                            .setTitle("阳光学车权限说明").setMessage("阳光学车需要申请相机和存储权限，用于合同签字时拍照及保存签署文件。拒绝或取消授权将影响该功能，不影响使用其他服务。")
                            .setPositiveButton("允许", (dialog, which) -> PdfImgActivity.this.requestPermissions(mTemp, requestCode))
                            .setNegativeButton("拒绝", (dialog, which) -> {
                            }).setCancelable(false).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

            }
        }
    }


    //读取sd中的图片
    public static Bitmap getPhotoFromSDCard(String path){
        File file = new File(path);
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        }
        Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
        if (fileInputStream != null) {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(bitmap == null){
            return null;
        }else{
            return bitmap;
        }
    }


    private String getSDCardPath() {
        String sdcardPath = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdcardPath = Environment.getExternalStorageDirectory().getPath();
        }
        return sdcardPath.toString();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
