/*
 * Displays a contract page or template image decoded from Base64 and lets the user sign it.
 * onStart reads the intent extras, wires the back button and panel visibility, asks for
 * permissions, builds the two presenters, then requests either the template (idId is 0) or the
 * contract image. The PdfView and UploadView callbacks continue that flow: the contract-image
 * result wires the confirm popup, signature pad and save button. Saving chains combineBitmap,
 * saveCroppedImage, the upload, then confirmContract. bgimage, pdfUrl, userId and contractNo carry
 * state between these steps, so bgimage must be set by the contract-image result before save can
 * produce an image.
 */
package com.syrirex.student.contract;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Public.MVP.UploadContract;
import com.syrirex.student.Public.MVP.UploadPresenter;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.DataPdfContractResultActivity;
import com.syrirex.student.SignUp.PayResultContactActivity;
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

public class DataPdfImgActivity extends Activity implements UploadContract.UploadView, PdfContract.PdfView {
    private Context context = DataPdfImgActivity.this;
    /**
     * The decoded contract page, set only in ontractpdfImage2Result; combineBitmap draws the
     * signature over it.
     */
    private Bitmap bgimage = null;
    /**
     * The signature captured from the pad, scaled by 0.1f before it is merged.
     */
    private Bitmap nameimage = null;
    /**
     * The page-plus-signature composite that saveCroppedImage writes to disk; null when
     * combineBitmap had no background or signature.
     */
    private Bitmap newimage = null;
    private ImageView img;
    private int imgHeight = 0;
    private int imgWidth = 0;
    /**
     * Gesture state for the touch listener: press start time, last local coordinates and
     * accumulated movement on each axis.
     */
    private long moveTime = 0;
    private float DownX = 0, DownY = 0;
    private long currentMS = 0;
    private float moveX = 0;
    private float moveY = 0;
    private String url = "";
    private String userId = "";
    /**
     * Built from the int extra "contractId", so it is "0" when that extra is absent. It is later
     * parsed back with Integer.parseInt, which always succeeds on this form.
     */
    private String contractNo = "";
    private String orderId = "";
    private PdfPresenter pdfPresenter;

    // 图片点击监听
    View.OnTouchListener imgSourceOnTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // DOWN records the start time, MOVE adds to the movement totals, and UP decides
            // whether the gesture counts as a long press or a drag.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    DownX = event.getX();
                    DownY = event.getY();
                    currentMS = System.currentTimeMillis();
                    break;

                case MotionEvent.ACTION_MOVE:
                    DownX = event.getX();
                    DownY = event.getY();
                    // Each move event adds the absolute gap between the screen (raw) and
                    // view-local coordinate. The totals are not cleared on ACTION_DOWN, so they
                    // carry over from earlier gestures.
                    moveX = moveX + Math.abs(event.getRawX() - DownX);
                    moveY = moveY + Math.abs(event.getRawY() - DownY);
                    break;

                case MotionEvent.ACTION_UP:
                    moveTime = System.currentTimeMillis() - currentMS;
                    DownX = event.getX();
                    DownY = event.getY();
                    // Holding for 300 ms or more, or 20 px of accumulated movement on either axis,
                    // qualifies. For example, 250 ms with a 25 px total returns true, while 250 ms
                    // with 5 px on each axis returns false.
                    if (moveTime >= 300 || (moveX >= 20 || moveY >= 20)) {
                        Bundle bundle = new Bundle();
                        bundle.putFloat("x", DownX);
                        bundle.putFloat("y", DownY);
                        bundle.putString("url", url);
                        bundle.putInt("imgHeight", img.getHeight());
                        bundle.putInt("imgWidth", img.getWidth());
                        bundle.putString("userId", userId);
                        bundle.putString("contractNo", contractNo);
                        bundle.putString("orderId", orderId);
                    } else {
                        // Returning false for a short, still tap leaves the event unconsumed.
                        return false;
                    }
                    return true;
            }
            return false;
        }
    };
    private ImageView pdf_back;
    private View signature;
    private LinearLayout buttonsWrite;
    private String isName;
    private TextView tvBtnContract;
    private LinearLayout buttonsLook;
    private ScrollView scrollView;
    private View vTitlePadding;
    private TextView tvBtnContractmod;
    private TextView tips;

    @Override
    protected void onStart() {
        // View lookup and setup run in onStart rather than onCreate, so they repeat each time the
        // activity comes back to the foreground, including the permission prompt and the network
        // queries.
        super.onStart();
        tvBtnContract = findViewById(R.id.tv_btn_contract);
        tvBtnContractmod = findViewById(R.id.tv_btn_contractmod);
        scrollView = findViewById(R.id.scrollView);
        buttonsLook = findViewById(R.id.buttons_look);
        signature = findViewById(R.id.signature);
        buttonsWrite = findViewById(R.id.buttons_write);
        vTitlePadding = findViewById(R.id.pdf_title_padding);
        pdf_back = findViewById(R.id.pdf_back);
        tips = findViewById(R.id.tips);

        payType = getIntent().getStringExtra("payType");
        isLook = getIntent().getStringExtra("isLook");//1看 2签
        // In view mode, back always opens MainActivity. In other modes, a "pingan" payType just
        // finishes this screen so the caller is shown again.
        if ("1".equals(isLook)) {
            pdf_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, MainActivity.class);
                    Bundle mBundle = new Bundle();
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                }
            });
        } else {
            if ("pingan".equals(payType)) {
                pdf_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                pdf_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(context, MainActivity.class);
                        Bundle mBundle = new Bundle();
                        mIntent.putExtras(mBundle);
                        startActivity(mIntent);
                    }
                });
            }
        }

        //检查存储权限
        ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        //申请权限
        int requestCode = 99;
        // Shows the explanation dialog only if camera or storage permission is still missing; 99
        // is the request code passed on to the framework request.
        requestPermissions(requestCode);

        // Both presenters receive service base URLs from CommonUrl with a trailing slash appended.
        // pdfPresenter handles contract queries and confirmation, and uploadPresenter handles the
        // file upload.
        pdfPresenter = new PdfPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");

        uploadPresenter = new UploadPresenter(this, CommonUrl.getInstance().getSystemInitDao().getCommunityServiceUrl() + "/");

        classTypeId = getIntent().getStringExtra("classTypeId");
        insId = getIntent().getIntExtra("insId", 0);
        cardCode = getIntent().getIntExtra("cardCode", 0);
        idId = getIntent().getIntExtra("idId", 0);
        contractNo = String.valueOf(getIntent().getIntExtra("contractId", 0));
        userId = getIntent().getStringExtra("userId");
        // Falls back to the stored user when the caller passed no userId; the + "" turns the value
        // into a String.
        if (userId == null) {
            userId = UserHelpUtil.getInstance().getUserId() + "";
        }
        orderId = getIntent().getStringExtra("orderId");
        if (orderId == null) {
            orderId = UserHelpUtil.getInstance().getOrderInfo("orderId") + "";
        }


        // The modify-contract button is hidden unless it is turned on here, so it shows for every
        // payType except "pingan".
        if (!"pingan".equals(payType)) {
            tvBtnContractmod.setVisibility(View.VISIBLE);
        }

        // isName "1" or "2" switches to the signing layout (signature pad and its buttons);
        // anything else, including null, shows the scrollable page with the view buttons.
        if ("1".equals(isName) || "2".equals(isName)) {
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

        // idId 0 means there is no contract record yet, so only the general template for the class
        // type and institution can be shown.
        if (idId == 0) {
            //查询合同模版信息
            pdfPresenter.insContractGeneralTemplate(classTypeId, insId + "");
        } else {
            //查询合同对应图片
            pdfPresenter.ontractpdfImage2(idId + "", contractNo);
            // These settings override the isName branch above. View mode hides every button and
            // retitles the screen, and sign mode shows the page with the look buttons.
            if ("1".equals(isLook)) {
                scrollView.setVisibility(View.VISIBLE);
                buttonsLook.setVisibility(View.GONE);

                signature.setVisibility(View.GONE);
                buttonsWrite.setVisibility(View.GONE);
                TextView pdf_tv_title = findViewById(R.id.pdf_tv_title);
                pdf_tv_title.setText("查看合同");
            } else if ("2".equals(isLook)) {
                scrollView.setVisibility(View.VISIBLE);
                buttonsLook.setVisibility(View.VISIBLE);

                signature.setVisibility(View.GONE);
                buttonsWrite.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Fullscreen is requested before setContentView; the views it inflates are looked up later
        // in onStart, which runs after onCreate.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_datapdf_img);
    }

    /**
     * 合同图片查询结果
     */
    @Override
    public void ontractpdfImage2Result(OntractpdfImageModel model) {
        // The loading indicator is closed first, so it is dismissed on every path, including a
        // null model.
        LoadingUtil.close();
        if (model == null) {
            return;
        }
        if (model.getData() != null) {
            byte[] decode = Base64.decode(model.getData(), Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not an image. bgimage then stays
            // null, and a later save only closes the loading dialog without uploading.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            img = (ImageView) findViewById(R.id.bbimg);
            img.setImageBitmap(bitmap);
            bgimage = bitmap;
            tvBtnContractmod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Modify opens PayResultContactActivity with opt "2" and finishes this screen,
                    // so back does not return here.
                    Intent mIntent = new Intent(context, PayResultContactActivity.class);
                    mIntent.putExtra("opt", "2");
                    startActivity(mIntent);
                    finish();
                }
            });
            //签署前确认弹窗
            tvBtnContract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    popupWindowEsign = inflater.inflate(R.layout.popup_window_confirm, null);
                    TextView tv_text_1 = (TextView) popupWindowEsign.findViewById(R.id.tv_text_1);
                    TextView tv_no = (TextView) popupWindowEsign.findViewById(R.id.tv_no);
                    TextView tv_yes = (TextView) popupWindowEsign.findViewById(R.id.tv_yes);
                    ImageView iv_close = (ImageView) popupWindowEsign.findViewById(R.id.iv_close);
                    // -1 is MATCH_PARENT for both width and height, so the confirm popup covers
                    // the whole window.
                    final PopupWindow popupWindow = new PopupWindow(popupWindowEsign, -1, -1);
                    tv_text_1.setText("请核对当前合同信息，一旦签署，将不能再进行更改");
                    tv_no.setText("取消");
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });

                    tv_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });

                    tv_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming passes the contract identifiers on to
                            // DataTwoPdfImgActivity. This screen stays open underneath.
                            popupWindow.dismiss();
                            Intent mIntent = new Intent(context, DataTwoPdfImgActivity.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("insId", insId);
                            mBundle.putInt("cardCode", cardCode);
                            mBundle.putInt("idId", idId);
                            mBundle.putInt("contractId", Integer.parseInt(contractNo));
                            mBundle.putString("userId", userId);
                            mBundle.putString("orderId", orderId);
                            mBundle.putString("payType", payType);
                            mIntent.putExtras(mBundle);
                            startActivity(mIntent);
                        }
                    });
                    // A focusable popup receives the back key and outside touches; disabling
                    // clipping lets it extend past the screen bounds.
                    popupWindow.setFocusable(true);
                    popupWindow.setClippingEnabled(false);
                    popupWindow.showAtLocation((LinearLayout) findViewById(R.id.rl_main), Gravity.CENTER, 0, 0);
                }
            });

            // The pad is the same view as the signature field. It starts with a transparent
            // background and pen width 15, while clear switches it to a white background and width
            // 10.
            LinePathView mPathView = (LinePathView) findViewById(R.id.signature);
            mPathView.setBackColor(Color.TRANSPARENT);
            mPathView.setPaintWidth(15);
            mPathView.setPenColor(Color.BLACK);

            Button clear = (Button) findViewById(R.id.clear);
            clear.setOnClickListener(v -> {

                mPathView.clear();
                mPathView.setBackColor(Color.WHITE);
                mPathView.setPaintWidth(10);
                mPathView.setPenColor(Color.BLACK);
            });

            Button save = (Button) findViewById(R.id.save);
            // Save flow: capture the signature, merge it into the page, write a JPEG, upload it,
            // then confirm the contract with the uploaded URL. The loading dialog opened here is
            // closed by the upload or confirm callbacks, or when the file cannot be saved.
            save.setOnClickListener(v -> {
                LoadingUtil.show("上传处理中", context);
                mPathView.saveCroppedImage();
                // Result code 100 is set on every save tap, before the upload outcome is known.
                setResult(100);


                // Captures the pad as a bitmap and scales it by 0.1f so it fits on the much larger
                // page image.
                nameimage = mPathView.saveToBitmap(true, 0);
                nameimage = mPathView.scaleBitmap(nameimage, 0.1f);
                // These values are passed to combineBitmap, which positions the signature from the
                // background size and does not use its coordinate parameters.
                DownX = 511;//签字坐标x
                DownY = 7009;//签字坐标y
                // If bgimage or the signature is null, newimage becomes null and saveCroppedImage
                // closes the loading dialog and stops.
                newimage = combineBitmap(bgimage, nameimage, context, DownX, DownY);
                saveCroppedImage();
            });
        } else {
            ToastUtil.showShort(context, "合同请求失败");
        }
    }

    /**
     * 合同模板查询结果
     */
    @Override
    public void onInsContractGeneralTemplateResult(InsContractGeneralTemplateModel model) {
        LoadingUtil.close();
        if (model == null) {
            return;
        }
        if (model.getData() != null) {
            // Stores the template URL and name; the page image itself comes from the Base64 field
            // decoded below.
            contractUrl = model.getData().getContractUrl();
            contractName = model.getData().getName();
            contractUrlBase64 = model.getData().getContractUrlBase64();
            tips.setText(contractName+"合同");

            byte[] decode = Base64.decode(contractUrlBase64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            img = (ImageView) findViewById(R.id.bbimg);
            img.setImageBitmap(bitmap);
            // In template mode no signing is offered; the button only prompts the user to open the
            // account at PingAnActivity.
            tvBtnContract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showShort(context, "没有开通二类户，请前往开通。");
                    Intent mIntent = new Intent(context, PingAnActivity.class);
                    Bundle mBundle = new Bundle();
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                }
            });
        } else {
            ToastUtil.showShort(context, "合同模板请求失败");
        }
    }

    /**
     * PdfView results that this screen does not use; they are left empty.
     */
    @Override
    public void ontractpdfImageResult(String result) {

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


    //动态权限申请：相机与存储权限
    public void requestPermissions(int requestCode) {

        try {
            // Runtime permission checks apply only from Android M; earlier versions grant
            // permissions at install time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> permissionList = new ArrayList<>();

                if (checkSelfPermission(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.CAMERA);
                }

                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }

                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                // Only the missing permissions are collected, so nothing is shown when all three
                // are already granted.
                if (permissionList.size() >= 1) {
                    String[] list = new String[permissionList.size()];
                    for (int i = 0; i < list.length; i++) {
                        list[i] = permissionList.get(i);
                    }
                    // The dialog cannot be cancelled, so the user must choose. "Allow" calls the
                    // framework's two-argument requestPermissions, not this one-argument method,
                    // and "Deny" does nothing.
                    new AlertDialog.Builder(this)
                            .setTitle("示例应用权限说明")
                            .setMessage("示例应用需要申请相机和存储权限，用于合同签字时拍照及保存签署文件。拒绝或取消授权将影响该功能，不影响使用其他服务。")
                            .setPositiveButton("允许", (dialogInterface, i) -> {
                                requestPermissions(list, requestCode);
                            })
                            .setNegativeButton("拒绝", (dialogInterface, i) -> {})
                            .setCancelable(false)
                            .show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            int grantResult = grantResults[i];
        }
    }


    /**
     * Returns a new bitmap the size of bg with fg drawn at a fixed spot near its lower right, or
     * null if either input is null. The screen metrics are only logged.
     */
    public Bitmap combineBitmap(Bitmap bg, Bitmap fg, Context mContext, float DownX, float DownY) {
        if (bg == null || fg == null) {
            return null;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int phoneWidth = displayMetrics.widthPixels;
        int phoneHeight = displayMetrics.heightPixels;
        Log.e("", "屏幕width:" + phoneWidth);
        Log.e("", "屏幕height:" + phoneHeight);

        int bgWidth = bg.getWidth();
        int bgHeight = bg.getHeight();

        int fg_img_Height = imgHeight;
        int fg_img_Width = imgWidth;

        Log.e("", "背景图width:" + bgWidth);
        Log.e("", "背景图height:" + bgHeight);


        // ARGB_8888 keeps full color depth for the composite before it is JPEG-compressed.
        Bitmap newmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newmap);
        canvas.drawBitmap(bg, new Matrix(), null);
        // The position comes from the background size. For a 1200x8000 page, the signature's
        // top-left lands at x = 1200/4*3 - 50 = 850 and y = 8000 - 700 = 7300.
        canvas.drawBitmap(fg, bgWidth / 4.0f * 3.0f - 50, bgHeight - 700, null);//签名绘制位置坐标
        canvas.save();
        canvas.restore();

        return newmap;
    }


    /**
     * Writes newimage as a timestamped JPEG under external storage and then starts the upload.
     * Each early exit closes the loading dialog opened by the save button.
     */
    public void saveCroppedImage() {
        Bitmap mBitmap = newimage;
        if (mBitmap == null) {
            LoadingUtil.close();
            return;
        }
        String sdStatus = Environment.getExternalStorageState();
        // When external storage is not mounted, the dialog is closed and no file is written or
        // uploaded.
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            //检测sd卡是否可用
            LoadingUtil.close();
        } else {
            FileOutputStream b = null;
            // Files go into an ExampleApp folder at the external storage root, which is created
            // when missing.
            String path = Environment.getExternalStorageDirectory() + "/ExampleApp/";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            //得到文件名
            File pictureFile = new File(path, System.currentTimeMillis() + ".jpg");
            // The timestamp in milliseconds gives each save a separate file name.
            newFileName = pictureFile.getName();
            try {
                //保存图片
                b = new FileOutputStream(pictureFile);
                // Quality 100 is the highest JPEG setting. The upload is started right after
                // compress, inside the same try block.
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
                //开始上传
                pdfresource(pictureFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                LoadingUtil.close();
                ToastUtil.showShort(context, "签名保存失败");
            }
            // The output stream is flushed and closed after pdfresource returns, on both the
            // success and failure paths.
            if (b != null) {
                try {
                    b.flush();
                    b.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将sd卡中的图片加载为Bitmap
     */
    public static Bitmap getPhotoFromSDCard(String path) {
        File file = new File(path);
        FileInputStream fs = null;
        try {
            fs = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(fs);
        if (fs != null) {
            try {
                fs.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        }
        return bitmap;
    }


    private UploadPresenter uploadPresenter;

    /**
     * insId and cardCode come from int extras that default to 0; they are forwarded unchanged to
     * DataTwoPdfImgActivity.
     */
    int insId;
    int cardCode;
    String classTypeId;
    private int idId = 0;

    /**
     * Hands the saved JPEG to the upload presenter; the outcome arrives in onUploadResult.
     */
    public void pdfresource(File file) {
        uploadPresenter.pdfresource(file);
    }

    @Override
    public void onUploadResult(int opt, ResultDao model) {
        // A null result ends the save flow by closing the loading dialog.
        if (model == null) {
            LoadingUtil.close();
            return;
        }
        // Only an exact "success" message continues. The returned data is treated as the uploaded
        // file URL, and the loading dialog stays open until the confirm result.
        if ("success".equals(model.getMessage())) {
            String data = model.getData();
            pdfUrl = data;
            //签署合同
            pdfPresenter.confirmContract("", pdfUrl, "1", userId, contractNo, "0");
        } else {
            LoadingUtil.close();
            ToastUtil.showShort(context, "上传失败");
        }
    }

    @Override
    public void onConfirmContractResult(PdfResultDao model) {
        // Closing here ends the loading dialog opened by the save button on every confirm outcome.
        LoadingUtil.close();
        if (model == null) {
            return;
        }
        // On success the result screen receives the sign status as text and the uploaded URL. Any
        // other message leaves the user on this screen with no feedback.
        if ("success".equals(model.getMessage())) {
            Intent mIntent = new Intent(context, DataPdfContractResultActivity.class);
            mIntent.putExtra("label", String.valueOf(model.getData().getSignStatus()));
            mIntent.putExtra("url", pdfUrl);
            mIntent.putExtra("title", "电子合同");
            startActivity(mIntent);
        }
    }

    /**
     * 获取SD路径的函数方法
     */
    private String getSDCardPath() {
        // Uses the external storage root only when the medium state is MEDIA_MOUNTED.
        String path = Environment.getExternalStorageState();
        File pathFile = null;
        if (path.equals(Environment.MEDIA_MOUNTED)) {
            pathFile = Environment.getExternalStorageDirectory();
            path = pathFile.getPath();
        } else {
            path = null;
        }
        return path.toString();
    }

    /**
     * Name of the most recent JPEG written by saveCroppedImage; it is empty until the first save.
     */
    String newFileName = "";


    /**
     * isLook and payType come from the intent in onStart and control the back behavior and which
     * buttons are shown.
     */
    private String isLook;
    private String payType;
    private String contractUrlBase64;
    private String contractUrl;
    private String contractName;
    // 弹出框
    private View popupWindowEsign;
    /**
     * URL returned by the upload; it is passed to confirmContract and then to the result screen.
     */
    private String pdfUrl = "";
}
