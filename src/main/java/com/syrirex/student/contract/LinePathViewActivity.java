/*
 * Lets the user sign a contract page image and sends the signed page on for confirmation. The
 * activity receives the page's file path, the touch point, the image view size and the contract
 * ids from PdfImgActivity, and draws the page as the background. On save, the drawn signature is
 * shrunk and painted onto a copy of the page, and the result is written as a JPEG to external
 * storage. That file is uploaded through UploadPresenter, and a "success" reply makes PdfPresenter
 * confirm the contract. A successful confirmation opens PdfContractResultActivity. The loading
 * dialog opened on save is closed on each failure path or when the confirm result arrives.
 */
package com.syrirex.student.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.syrirex.student.Home.model.SystemInitModel;
import com.syrirex.student.Public.MVP.UploadContract;
import com.syrirex.student.Public.MVP.UploadPresenter;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.PdfContractResultActivity;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.contract.MVP.PdfContract;
import com.syrirex.student.contract.MVP.PdfPresenter;
import com.syrirex.student.contract.model.CreateContractModel;
import com.syrirex.student.contract.model.InsContractGeneralTemplateModel;
import com.syrirex.student.contract.model.LastcontractModel;
import com.syrirex.student.contract.model.OntractpdfImageModel;
import com.syrirex.student.contract.model.PdfResultDao;
import com.syrirex.student.contract.util.LinePathView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Acts as the view for both presenters, so upload and confirm replies arrive in the callbacks
 * below; only onUploadResult and onConfirmContractResult do anything.
 */
public class LinePathViewActivity extends Activity implements UploadContract.UploadView,PdfContract.PdfView {
    private Context context = this;
    private Bitmap bgimage = null;              //背景图片
    private Bitmap nameimage = null;            //签名图片
    private Bitmap newimage = null;             //合成最终图片
    private ImageView pdf_back;
    private float DownX = 0;
    private float DownY = 0;
    /**
     * Height and width of the page's ImageView on the previous screen, taken from the intent.
     */
    private int imgHeight = 0;
    private int imgWidth = 0;
    private View vTitlePadding;
    /**
     * The ids read from the intent are passed back to PdfImgActivity by the back button and sent
     * to confirmContract.
     */
    private String userId = "";
    private String contractNo = "";
    private String orderId = "";
    private String url = "";
    /**
     * Holds the data from a successful upload reply until onConfirmContractResult passes it to the
     * result screen.
     */
    private String pdfUrl = "";

    private UploadPresenter uploadPresenter;
    private PdfPresenter pdfPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_line_path_view);

        Intent intent = getIntent();
        if(intent != null) {
            //获取启动方带过来的值
            url = getIntent().getStringExtra("url");
            DownX = intent.getFloatExtra("x",0);
            DownY = intent.getFloatExtra("y",0);
            imgHeight = intent.getIntExtra("imgHeight", 0);
            imgWidth = intent.getIntExtra("imgWidth", 0);
            userId = getIntent().getStringExtra("userId");
            contractNo = getIntent().getStringExtra("contractNo");
            orderId = getIntent().getStringExtra("orderId");
            //获取背景图片
            bgimage = getPhotoFromSDCard(url);
        }

        vTitlePadding = findViewById(R.id.pdf_title_padding);
        pdf_back = (ImageView)findViewById(R.id.pdf_back);
        // PdfImgActivity finished itself when it opened this screen, so going back starts it again
        // with the same extras instead of simply finishing.
        pdf_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent1= new Intent(context, PdfImgActivity.class);
                    Bundle b = new Bundle();
                    b.putString("url", url);
                    b.putString("userId", userId);
                    b.putString("contractNo", contractNo);
                b.putString("orderId", orderId);
                    intent1.putExtras(b);
                    startActivity(intent1);
                    finish();
            }
        });
        SystemInitModel.DataBean dataBean = CommonUrl.getInstance().getSystemInitDao();
        // Both presenters use the community service URL from the system init data, with a trailing
        // slash added.
        uploadPresenter = new UploadPresenter(this, dataBean.getCommunityServiceUrl() + "/");
        pdfPresenter = new PdfPresenter(this, dataBean.getCommunityServiceUrl() + "/");

        final LinePathView myView  = (LinePathView) findViewById(R.id.signature);
        // A background colour of 0 is fully transparent in Android's ARGB colour ints.
        myView.setBackColor(0);
        myView.setPaintWidth(15);
        myView.setPenColor(Color.BLACK);
        Button clear = (Button) findViewById(R.id.clear);
        // After a clear the pad gets a white background and a pen width of 10, not the transparent
        // background and width of 15 it starts with.
        clear.setOnClickListener((view) -> {
            myView.clear();
            myView.setBackColor(Color.WHITE);
            myView.setPaintWidth(10);
            myView.setPenColor(Color.BLACK);

        });
        Button save = (Button) findViewById(R.id.save);
        // The steps must run in this order: the signature bitmap is read and reduced by the factor
        // 0.1, then drawn on the page, and only then written and uploaded. setResult(100) is set
        // before any upload outcome is known.
        save.setOnClickListener((view)
                -> {
            // The loading dialog stays up until a result callback or a failed save closes it.
            LoadingUtil.show("上传处理中", context);
            myView.saveCroppedImage(); //保存签名
            setResult(100);
            nameimage = myView.saveToBitmap(true,0);                  //获取签名图
            nameimage = myView.scaleBitmap(nameimage, 0.1f);            //将签名图缩小


            newimage = combineBitmap(bgimage, nameimage,context,DownX,DownY);   //将签名合成在图片上
            saveCroppedImage();                                     //写入新文件
        });
    }

    /**
     * Returns null if either bitmap is null. Otherwise it returns a new ARGB_8888 bitmap the same
     * size as the background, with the background drawn at the origin and the foreground drawn at
     * a position computed only from the background size.
     */
    public  Bitmap combineBitmap(Bitmap background, Bitmap foreground,
                               Context context,float downX,float downY) {
        if (background == null) {
            return null;
        }
        if (foreground == null) {
            return null;
        }
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        Log.e("", "屏幕width:" + screenWidth );
        Log.e("", "屏幕height:" + screenHeight );
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int height = imgHeight;              //x,y 坐标 相对于image大小的坐标
        int width = imgWidth;
        Log.e("", "背景图width:" + bgWidth );
        Log.e("", "背景图height:" + bgHeight );
        //创建一个新的和SRC长度宽度一样的位图
        Bitmap newbmp = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbmp);
        //在 0，0坐标开始画入src
        cv.drawBitmap(background, new Matrix(), null);

        //在 src的右下角画入水印
        float x = bgWidth / 4.0f * 3.0f - 50.0f;
        float y = bgHeight-240;
        cv.drawBitmap(foreground, x,y, null);
        //保存
        cv.save();
        //存储
        cv.restore();
        return newbmp;
    }

    /**
     * Writes newimage to a new file under SunCar on external storage and starts its upload; only
     * closes the loading dialog when there is no image or storage is not mounted.
     */
    public void  saveCroppedImage() {
        Bitmap newBitmap = newimage ;           //获取合成后的图片
        if (newBitmap == null) {
            LoadingUtil.close();
            return;
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {  //储存卡可用
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory()+"/SunCar/");
            // mkdirs also creates any missing parent directories of the output directory.
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            // The name comes from the current time in milliseconds, so each save writes a new file
            // rather than overwriting an earlier one.
            File newimageName = new File(mediaStorageDir, System.currentTimeMillis() + ".jpg");
            newFileName = newimageName.getName();        //记录生成的文件名称
            FileOutputStream fileoutputstream = null;
            try {
                fileoutputstream = new FileOutputStream(newimageName);
                // Written at JPEG quality 100, the highest compression quality setting.
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileoutputstream);
                pdfresource(newimageName);//上传Newimage图片
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                LoadingUtil.close();
            }

            try {
                if (fileoutputstream != null) {
                    fileoutputstream.flush();
                    fileoutputstream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            LoadingUtil.close();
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

    /**
     * Name of the last JPEG written by saveCroppedImage; it is only assigned there.
     */
    String newFileName = "";    //生成的文件名
    /**
     * Starts the upload of the given file; the reply comes back through onUploadResult.
     */
    public void pdfresource(File file){
        uploadPresenter.pdfresource(file);
    }

    /**
     * Only a "success" message moves on: the returned data is kept as pdfUrl for the result screen
     * and sent to confirmContract. Any other non-null result closes the loading dialog.
     */
    @Override
    public void onUploadResult(int requestCode, ResultDao dao) {
        if (dao == null) {
            LoadingUtil.close();
            return;
        }
        if ("success".equals(dao.getMessage())) {

            pdfUrl = dao.getData();
            // Passes the upload reply data together with the userId and contractNo received from
            // the intent.
            pdfPresenter.confirmContract("",dao.getData(),"1",userId,contractNo,"1");
        } else {
            LoadingUtil.close();
        }
    }

    @Override
    public void onInsContractGeneralTemplateResult(InsContractGeneralTemplateModel dao) {

    }

    @Override
    public void onConfirmContractResult(PdfResultDao dao) {
        LoadingUtil.close();
        if (dao == null) {
            return;
        }
        if ("success".equals(dao.getMessage())) {
            Intent intent = new Intent(context, PdfContractResultActivity.class);
            // The sign status from the reply is turned into a string and sent as the label extra.
            intent.putExtra("label", String.valueOf(dao.getData().getSignStatus()));
            intent.putExtra("url", pdfUrl);
            intent.putExtra("title", "电子合同");
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void ontractpdfImageResult(String dao) {

    }

    @Override
    public void ontractpdfImage2Result(OntractpdfImageModel dao) {

    }

    @Override
    public void onLastcontractResult(LastcontractModel dao) {

    }

    @Override
    public void onCreateContractResult(CreateContractModel dao) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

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
}
