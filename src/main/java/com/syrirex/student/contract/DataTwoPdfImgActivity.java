/*
 * Shows a contract as an image decoded from Base64 data, lets the user draw a signature, merges
 * that signature onto the contract image, writes the result as a JPEG on external storage and
 * uploads it. onStart binds the views once and sends one of two requests based on the intent
 * extras: the general template when idId is 0, otherwise the contract image for idId and
 * contractId. Each request answers through its own callback, which decodes the image and wires the
 * contract button. After the save, onUploadResult confirms the contract with the returned URL, and
 * onConfirmContractResult opens the result screen and closes this one. The fields bgimage,
 * nameimage and newimage carry the bitmaps from one step to the next.
 */
package com.syrirex.student.contract;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syrirex.student.Public.MVP.UploadContract;
import com.syrirex.student.Public.MVP.UploadPresenter;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.DataPdfContractResultActivity;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Wallet.PingAnActivity;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both the upload presenter and the contract presenter, so their answers
 * arrive in the result methods below.
 */
public class DataTwoPdfImgActivity extends Activity implements UploadContract.UploadView, PdfContract.PdfView {
    /**
     * The activity itself, used for toasts, the loading dialog and intents.
     */
    private Context context = this;
    /**
     * Set only in ontractpdfImage2Result; it is the base that the signature is drawn onto when
     * saving.
     */
    private Bitmap bgimage = null;
    private Bitmap nameimage = null;
    private Bitmap newimage = null;
    private ImageView img;
    private TextView tips;
    private LinearLayout buttonsLook, buttonsWrite;
    private View signature, vTitlePadding;
    private ScrollView scrollView;
    private TextView tvBtnContract;
    private int imgHeight = 0;
    private int imgWidth = 0;
    private long currentMS, moveTime = 0;
    /**
     * Shared by the touch listener and the save handler; only moveY has an explicit 0, and the
     * other three start at Java's default of 0.
     */
    private float DownX, DownY, moveX, moveY = 0;
    private String url = "";
    private String userId = "";
    private String contractNo = "";
    private String orderId = "";
    private String contractUrl, contractUrlBase64;
    private String contractName;
    private String payType;
    private ImageView pdf_back;
    private PdfPresenter pdfPresenter;
    private UploadPresenter uploadPresenter;
    /**
     * idId picks the flow in onStart: 0 means template mode and any other value means signing
     * mode. It is also saved with the contract info and passed to the result screen.
     */
    private int idId = 0, cardCode, insId;
    private String pdfUrl = "";

    /**
     * "1" means signature mode and "0" means viewing mode; the contract button and the rebound
     * back button switch between them.
     */
    private String isName = "1";
    /**
     * onStart runs each time the activity becomes visible again, so this flag keeps view binding,
     * presenter creation and the contract request to one run per instance.
     */
    private boolean viewsInitialized = false;
    String classTypeId;

    @Override
    protected void onStart() {
        super.onStart();
        if (viewsInitialized) return;
        viewsInitialized = true;
        tvBtnContract = findViewById(R.id.tv_btn_contract);
        scrollView = findViewById(R.id.scrollView);
        buttonsLook = findViewById(R.id.buttons_look);
        signature = findViewById(R.id.signature);
        buttonsWrite = findViewById(R.id.buttons_write);
        vTitlePadding = findViewById(R.id.pdf_title_padding);
        pdf_back = findViewById(R.id.pdf_back);
        tips = findViewById(R.id.tips);
        pdf_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // On Android 6.0 and later, the explanation dialog appears only when camera, read storage
        // or write storage is still missing.
        requestPermissions(99);

        // Each presenter gets its base URL with a trailing slash added; contracts go to the signup
        // service and files go to the community service.
        pdfPresenter = new PdfPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        uploadPresenter = new UploadPresenter(this, CommonUrl.getInstance().getSystemInitDao().getCommunityServiceUrl() + "/");
        String classTypeIdExtra = getIntent().getStringExtra("classTypeId");
        insId = getIntent().getIntExtra("insId", 0);
        cardCode = getIntent().getIntExtra("cardCode", 0);
        idId = getIntent().getIntExtra("idId", 0);
        // contractId is read as an int and turned into text, so a missing extra becomes "0".
        contractNo = getIntent().getIntExtra("contractId", 0) + "";
        payType = getIntent().getStringExtra("payType");
        userId = getIntent().getStringExtra("userId");
        // Falls back to the stored user id when the caller passes none; orderId below falls back
        // the same way to the stored order info.
        if (userId == null) userId = UserHelpUtil.getInstance().getUserId() + "";
        orderId = getIntent().getStringExtra("orderId");
        if (orderId == null) orderId = UserHelpUtil.getInstance().getOrderInfo("orderId") + "";

        // Only one request is sent; its answer arrives in onInsContractGeneralTemplateResult or in
        // ontractpdfImage2Result.
        if (idId == 0) pdfPresenter.insContractGeneralTemplate(classTypeIdExtra, insId+"");
        else pdfPresenter.ontractpdfImage2(idId + "", contractNo);

        // isName starts as "1", so a contract opens in signature mode; the template opens in
        // contract view mode, where its button leads to account opening.
        if ("1".equals(isName) && idId != 0) {
            scrollView.setVisibility(View.GONE);
            buttonsLook.setVisibility(View.GONE);
            signature.setVisibility(View.VISIBLE);
            buttonsWrite.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            buttonsLook.setVisibility(View.VISIBLE);
            signature.setVisibility(View.GONE);
            buttonsWrite.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Views are looked up in onStart, after this layout is set.
        setContentView(R.layout.activity_datapdf_img);
    }

    /**
     * Handles the signing flow. It closes the loading dialog, returns silently on a null model,
     * and shows a failure toast when data is null. Otherwise it decodes the image into bgimage and
     * installs the handlers for the contract, clear and save buttons.
     */
    @Override
    public void ontractpdfImage2Result(OntractpdfImageModel model) {
        LoadingUtil.close();
        if (model == null) return;
        if (model.getData() != null) {
            byte[] bytes = Base64.decode(model.getData(), Base64.DEFAULT);
            // decodeByteArray gives null when the bytes are not an image; bgimage is then null,
            // combineBitmap returns null, and saveCroppedImage only closes the dialog.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            img = findViewById(R.id.bbimg);
            img.setImageBitmap(bitmap);
            bgimage = bitmap;
            // Switches to signature mode and rebinds back so that it first returns to viewing
            // mode. That inner handler rebinds back to finish, so each press of back leaves one
            // mode at a time.
            tvBtnContract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isName = "1";
                    scrollView.setVisibility(View.GONE);
                    buttonsLook.setVisibility(View.GONE);
                    signature.setVisibility(View.VISIBLE);
                    buttonsWrite.setVisibility(View.VISIBLE);

                    pdf_back = findViewById(R.id.pdf_back);
                    pdf_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isName = "0";
                            scrollView.setVisibility(View.VISIBLE);
                            buttonsLook.setVisibility(View.VISIBLE);
                            signature.setVisibility(View.GONE);
                            buttonsWrite.setVisibility(View.GONE);

                            pdf_back = findViewById(R.id.pdf_back);
                            pdf_back.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });
                        }
                    });
                }
            });

            LinePathView view = findViewById(R.id.signature);
            // Starts with background color 0, which is fully transparent, and a pen width of 15. A
            // clear resets the background to white and the width to 10, so later strokes are
            // thinner and drawn on an opaque background.
            view.setBackColor(0);
            view.setPaintWidth(15);
            view.setPenColor(Color.BLACK);
            Button clear = findViewById(R.id.clear); //清除笔迹
            clear.setOnClickListener(v -> {
                view.clear();
                view.setBackColor(Color.WHITE);
                view.setPaintWidth(10);
                view.setPenColor(Color.BLACK);
            });
            // The steps run in this order: set result code 100 for the caller, capture the
            // signature, shrink it to a tenth, merge it onto the contract image, then write and
            // upload the file. The loading dialog opened here is closed later by the upload or
            // confirm callbacks, or when the file cannot be saved.
            findViewById(R.id.save).setOnClickListener(v -> {
                LoadingUtil.show("上传处理中", context);
                view.saveCroppedImage();
                // The result code is set before the upload, so the caller receives 100 whatever
                // the upload's outcome.
                DataTwoPdfImgActivity.this.setResult(100); //设置数据返回
                nameimage = view.saveToBitmap(true, 0); //保存笔迹
                nameimage = view.scaleBitmap(nameimage, 0.1f);
                // Fixed coordinates passed to combineBitmap, replacing any values the touch
                // listener left in these fields.
                DownX = 511f;
                DownY = 7009f;
                // If either bitmap is null, newimage becomes null and saveCroppedImage closes the
                // dialog and stops.
                newimage = combineBitmap(bgimage, nameimage, context, DownX, DownY);
                saveCroppedImage();
            });
        } else {
            ToastUtil.showShort(context, "合同请求失败");
        }
    }

    /**
     * Handles template mode. It shows the decoded template and titles the tips text with the
     * template name. bgimage is not set here, and no signature or save handlers are installed.
     */
    @Override
    public void onInsContractGeneralTemplateResult(InsContractGeneralTemplateModel model) {
        LoadingUtil.close();
        if (model == null) return;
        if (model.getData() != null) {
            contractUrl = model.getData().getContractUrl();
            contractName = model.getData().getName();
            contractUrlBase64 = model.getData().getContractUrlBase64();
            tips.setText(contractName + "合同");
            byte[] bytes = Base64.decode(contractUrlBase64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            img = findViewById(R.id.bbimg);
            img.setImageBitmap(bitmap);

            // Here the contract button only leads to the account-opening screen, with an empty
            // bundle; it does not switch to signature mode.
            tvBtnContract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showShort(context, "没有开通二类户，请前往开通。");
                    Intent intent = new Intent(context, PingAnActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

        } else {
            ToastUtil.showShort(context, "合同模板请求失败");
        }
    }

    /**
     * Android6.0以上授权
     */
    public void requestPermissions(int requestCode) {
        // Any exception from the permission checks or the dialog is only printed, and the screen
        // carries on.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> permissions = new ArrayList<String>();

                // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so
                // any other value adds it to the list to request.
                if (checkSelfPermission(Manifest.permission.CAMERA) != 0) {
                    permissions.add(Manifest.permission.CAMERA);
                }
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (permissions.size() >= 1) {
                    // The list is copied into an array for the dialog's callback. The system
                    // prompt appears only after "allow" is tapped, "deny" just closes the dialog,
                    // and the dialog cannot be dismissed by touching outside it.
                    String[] pers = new String[permissions.size()];
                    int len = permissions.size();
                    for (int i = 0; i < len; i++) {
                        pers[i] = permissions.get(i);
                    }
                    new AlertDialog.Builder(this)
                            .setTitle("晨星驾培权限说明")
                            .setMessage("晨星驾培需要申请相机和存储权限，用于合同签字时拍照及保存签署文件。拒绝或取消授权将影响该功能，不影响使用其他服务。")
                            .setPositiveButton("允许", (dialog, which) -> {
                                // This calls the framework's requestPermissions(String[], int),
                                // not this method, because the argument types differ; the system
                                // answers in onRequestPermissionsResult.
                                requestPermissions(pers, requestCode);
                            })
                            .setNegativeButton("拒绝", (dialog, which) -> {
                            })
                            .setCancelable(false)
                            .show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            int result = grantResults[i];
        }
    }

    /**
     * Tells a tap from a drag: DOWN records the position and start time, MOVE adds up the distance
     * moved, and UP measures the elapsed time.
     */
    View.OnTouchListener imgSourceOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    DownX = event.getX();
                    DownY = event.getY();
                    currentMS = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    DownX = event.getX();
                    DownY = event.getY();
                    moveX += Math.abs(event.getRawX() - DownX);
                    moveY += Math.abs(event.getRawY() - DownY);
                    break;
                case MotionEvent.ACTION_UP:
                    // For example, a touch lifted after 250 ms with moveX 10 and moveY 5 returns
                    // false, while the same touch lifted after 400 ms goes on and returns true.
                    moveTime = System.currentTimeMillis() - currentMS;
                    DownX = event.getX();
                    DownY = event.getY();
                    // a short tap without movement is not handled
                    if (moveTime < 300 && moveX < 20 && moveY < 20) {
                        return false;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putFloat("x", DownX);
                    bundle.putFloat("y", DownY);
                    bundle.putString("url", url);
                    bundle.putInt("imgHeight", img.getHeight());
                    bundle.putInt("imgWidth", img.getWidth());
                    bundle.putString("userId", userId);
                    bundle.putString("contractNo", contractNo);
                    bundle.putString("orderId", orderId);

                    return true;
            }

            return false;
        }
    };

    /**
     * Returns null if either bitmap is null. Otherwise it builds an ARGB_8888 bitmap the size of
     * the background, draws the background at the origin, and places the signature's top-left
     * corner at three quarters of the width minus 50, and 495 pixels above the bottom edge.
     */
    public Bitmap combineBitmap(Bitmap background, Bitmap nameimage, Context context, float x, float y) {
        if (background == null || nameimage == null) {
            return null;
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm); //获取屏幕大小
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        Log.e("", "屏幕width:" + widthPixels);
        Log.e("", "屏幕height:" + heightPixels);
        // Example: a 1000×7500 background puts the signature at x = 1000/4*3 − 50 = 700 and y =
        // 7500 − 495 = 7005.
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int imageHeight = imgHeight; //图片在屏幕的位置
        int imageWidth = imgWidth;
        Log.e("", "背景图width:" + bgWidth);
        Log.e("", "背景图height:" + bgHeight);

        //create a new bitmap
        Bitmap newHbmp = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);

        //create a new canvas
        Canvas cv = new Canvas(newHbmp);

        //draw bg into
        cv.drawBitmap(background, new Matrix(), null);

        //draw fg into
        cv.drawBitmap(nameimage, bgWidth / 4f * 3 - 50, bgHeight - 495, null);

        //save all clip
        cv.save();

        //store
        cv.restore();

        return newHbmp;
    }

    /**
     * 生成文件到本地
     */
    public void saveCroppedImage() {
        // Each early return closes the loading dialog that the save button opened, because no
        // upload callback will follow to close it.
        Bitmap bmp = newimage;
        if (bmp == null) {
            LoadingUtil.close();
            return;
        }

        String sdStatus = Environment.getExternalStorageState();
        // Goes on only when external storage reports MEDIA_MOUNTED.
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
        } else {
            LoadingUtil.close();
            return;
        }

        FileOutputStream b = null;
        File file = new File(Environment.getExternalStorageDirectory() + "/SunCar/");

        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }

        // Names the file from the current time in milliseconds and records the name in
        // newFileName.
        File myCaptureFile = new File(Environment.getExternalStorageDirectory() + "/SunCar/", System.currentTimeMillis() + ".jpg");
        newFileName = myCaptureFile.getName();

        try {
            b = new FileOutputStream(myCaptureFile);
            // Writes the merged image as a JPEG at quality 100, then hands the file to the upload
            // presenter.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
            pdfresource(myCaptureFile); //上传
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LoadingUtil.close();
            ToastUtil.showShort(context, "签名保存失败");
        } finally {
            try {
                if (b != null) {
                    b.flush();
                    b.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取本地的图片
     *
     * @param pathName
     * @return
     */
    public static Bitmap getPhotoFromSDCard(String pathName) {
        // Opens the file and decodes it; returns null when the file cannot be opened or decoded.
        FileInputStream bitmap = null;
        File file = new File(pathName);
        try {
            bitmap = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bitmap1 = BitmapFactory.decodeStream(bitmap);
        if (bitmap != null) {
            try {
                bitmap.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap1 == null) {
            return null;
        }

        return bitmap1;

    }

    /**
     * Holds the name of the last file written by saveCroppedImage.
     */
    String newFileName = "";
    @Override
    public void onUploadResult(int requestCode, ResultDao result) {
        if (result == null) {
            LoadingUtil.close();
            return;
        }
        if ("success".equals(result.getMessage())) {
            pdfUrl = result.getData();
            // pdfUrl is kept in a field because onConfirmContractResult passes it on to the result
            // screen.
            pdfPresenter.confirmContract("", pdfUrl, "1", userId, contractNo, "0");

            UserHelpUtil.getInstance().onSaveContractInfo(idId + "", contractNo);
        } else {
            LoadingUtil.close();
            ToastUtil.showShort(context, "上传失败");
        }
    }

    //上传文件
    public void pdfresource(File file) {
        // The upload result comes back through onUploadResult.
        uploadPresenter.pdfresource(file);
    }

    @Override
    public void onConfirmContractResult(PdfResultDao model) {
        LoadingUtil.close();
        if (model == null) return;
        if ("success".equals(model.getMessage())) {
            Intent intent = new Intent(context, DataPdfContractResultActivity.class);
            intent.putExtra("label", String.valueOf(model.getData().getSignStatus()));
            intent.putExtra("url", pdfUrl);
            intent.putExtra("title", "电子合同");
            intent.putExtra("payType", payType);
            intent.putExtra("idId", idId + "");
            intent.putExtra("contractId", contractNo);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns the root path of external storage when it is mounted.
     */
    private String getSDCardPath() {
        String filePath = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            filePath = Environment.getExternalStorageDirectory().getPath();
        }
        return filePath.toString();
    }

    /**
     * Required by the contract view interface; the requests this screen sends answer through the
     * other callbacks, so these are left empty.
     */
    @Override
    public void ontractpdfImageResult(String data) {

    }

    @Override
    public void onCreateContractResult(CreateContractModel model) {

    }

    @Override
    public void onLastcontractResult(LastcontractModel model) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
