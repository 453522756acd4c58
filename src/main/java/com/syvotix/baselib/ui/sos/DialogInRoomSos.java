/*
 * Dialog for filing an in-room SOS report: the user ticks problem boxes, may type details, must
 * attach a screenshot, and submits it all as a signed form to the CryForHelp endpoint. Tapping the
 * empty picture slot launches the system screen-capture consent. On approval a virtual display
 * mirrors the screen into an ImageReader, and one frame is read two seconds later, cropped into a
 * Bitmap, saved as PNG and uploaded as multipart. The upload's returned path lands in
 * uploadPicPath, which submit requires, while picUrl keeps the local file for the thumbnail and
 * preview. isPicture, picUrl and uploadPicPath are the state shared by the picture click, delete,
 * upload and submit handlers.
 */
package com.syvotix.baselib.ui.sos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvotix.base.httpretrofit.RetrofitManager;
import com.calvirix.network.BaseResponse;
import com.syvotix.baselib.R;
import com.syvotix.baselib.api.UploadFile;
import com.syvotix.baselib.baseui.BaseDialog;
import com.syvotix.baselib.constant.Constant;
import com.syvotix.baselib.network.http.AclassURLSignUtils;
import com.syvotix.baselib.network.http.HttpUtil;
import com.syvotix.baselib.network.http.MyIesCallBack;
import com.syvotix.baselib.utils.FileUtils;
import com.syvotix.baselib.utils.MyClickListener;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.MyToastUtil;
import com.syvotix.baselib.utils.MyUtils;
import com.syvotix.baselib.utils.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 堂中SOS
 */

public class DialogInRoomSos extends BaseDialog {
    /**
     * Argument key for the class id; newInstance writes it and onAttach reads it back.
     */
    private static final String PARAM_CLID = "paramClid";
    private static final String PARAM_PAGE = "paramPage";
    /**
     * Class id from the arguments, sent unchanged as the clid form field on submit.
     */
    private long clid;

    /**
     * Screen-capture consent intent, created once in init and relaunched by every capture attempt.
     */
    private Intent it;
    private MediaProjectionManager mediaProjectionManager;
    private WindowManager mWindowManager;
    /**
     * Target of the virtual display, sized to the default display and holding at most two frames;
     * closed and nulled in onDetach, which makes a pending startCapture return early.
     */
    private ImageReader mImageReader;

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    private int REQUEST_MEDIA_PROJECTION = 666;
    private int mWindowWidth;
    private int mWindowHeight;
    private int mScreenDensity;
    /**
     * The virtual display and projection exist only between an approved consent and
     * stopScreenCapture, which releases both after one frame or on detach.
     */
    private VirtualDisplay mVirtualDisplay;
    private MediaProjection mMediaProjection;
    /**
     * Frame cropped to the image size; saveToFile writes it as PNG.
     */
    private Bitmap mBitmap;
    private static final String TAG = "MainActivity";

    private CheckBox canNotHandout, canNotTeacher, canNotHear, otherProblem;
    private EditText mEditText;
    private ImageView imgPic, imgPicDelete;
    private SubmitSuccessCallBack mCallBack;
    /**
     * True once an upload succeeds; a tap on the picture then opens the preview instead of
     * capturing again, and delete resets it.
     */
    private boolean isPicture = false;
    /**
     * picUrl is the local absolute path of the saved PNG, used for the thumbnail and preview;
     * uploadPicPath is the server path from the upload response and stays empty until an upload
     * succeeds.
     */
    private String picUrl, uploadPicPath;
    /**
     * Codes of the ticked problem boxes; being a set, re-ticking a box cannot add its code twice.
     */
    private Set<Integer> problemtype = new HashSet<>();
    private LinearLayout loadingRoot;
    private TextView loadingText;

    public DialogInRoomSos() {

    }

    /**
     * onAttach reads getArguments without a null check, so the dialog has to be built here, where
     * the clid argument is set.
     */
    public static DialogInRoomSos newInstance(long clid) {
        DialogInRoomSos fragment = new DialogInRoomSos();
        Bundle args = new Bundle();
        args.putLong(PARAM_CLID, clid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads clid and runs init on each attach; init needs getActivity, which is available once
     * super.onAttach has run.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        clid = getArguments().getLong(PARAM_CLID);
        init();
    }

    /**
     * Ends any capture still in progress and frees the reader; a delayed startCapture then finds a
     * null reader and returns.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        stopScreenCapture();
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sos_in_room;
    }

    /**
     * Wires every control; each checkbox listener keeps problemtype in step with its box, and the
     * picture, delete and submit handlers share the picture state fields.
     */
    @Override
    public void bindView(View view) {
        loadingRoot = (LinearLayout) view.findViewById(R.id.loadingRoot);
        loadingText = (TextView) view.findViewById(R.id.loadingText);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        canNotHandout = view.findViewById(R.id.canNotSeeHandout);
        // Each box maps to a fixed code: this one 3, the teacher box 4, the voice box 5 and the
        // other box 8.
        canNotHandout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    problemtype.add(3);
                } else {
                    problemtype.remove(3);
                }
            }
        });
        canNotTeacher = view.findViewById(R.id.canNotSeeTeacher);
        canNotTeacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    problemtype.add(4);
                } else {
                    problemtype.remove(4);
                }
            }
        });
        canNotHear = (CheckBox) view.findViewById(R.id.canNotHearVoice);
        canNotHear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    problemtype.add(5);
                } else {
                    problemtype.remove(5);
                }
            }
        });
        otherProblem = view.findViewById(R.id.other);
        otherProblem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    problemtype.add(8);
                } else {
                    problemtype.remove(8);
                }
            }
        });
        mEditText = view.findViewById(R.id.sosOtherContent);
        imgPicDelete = view.findViewById(R.id.sosPicDelete);
        imgPicDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts back the placeholder at 150 dp square and clears the picture state, so the
                // next tap captures again and submit stays blocked until a new upload.
                Glide.with(imgPic).asBitmap().load(R.mipmap.add_pic)
                        .apply(RequestOptions.overrideOf(MyUtils.dp2px(getContext(), 150), MyUtils.dp2px(getContext(), 150)))
                        .into(imgPic);
                isPicture = false;
                uploadPicPath = "";
                imgPicDelete.setVisibility(View.GONE);
            }
        });
        imgPic = view.findViewById(R.id.sosAddPic);
        imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an uploaded picture the tap previews the local file; otherwise it starts a
                // fresh capture.
                if (isPicture) {
                    DialogShowPicture.instance(picUrl).show(getChildFragmentManager());
                    return;
                }
                startCaptureIntent();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.submit).setOnClickListener(new MyClickListener() {
            @Override
            protected void OnMoreClick(View view) {
                // Checks stop at the first failure, each with its own warning toast; at least one
                // ticked box comes first.
                if (problemtype.size() < 1) {
                    showErrorToast(getString(R.string.sosReasonLess1));
                    return;
                }
                String problemDetail = mEditText.getText().toString();
                if (otherProblem.isChecked() && TextUtils.isEmpty(problemDetail)) {
                    showErrorToast(getString(R.string.sosEnterReasonDetail));
                    return;
                }
                // Details count only when the other box is ticked: for example "slow" has 4
                // characters and is refused, while five or more pass. Without that box the text is
                // still sent, even if empty.
                if (otherProblem.isChecked() && problemDetail.length() < 5) {
                    showErrorToast(getString(R.string.sosLess5Word));
                    return;
                }
                // uploadPic clears uploadPicPath before it sends, and deleting the screenshot clears
                // it. While an upload is pending, after it fails or after a delete, this check
                // blocks submission.
                if (TextUtils.isEmpty(uploadPicPath)) {
                    showErrorToast(getString(R.string.sosNoUploadPicture));
                    return;
                }
                // The overlay is hidden again by onSucceedString, onFailure and onFailur.
                loadingRoot.setVisibility(View.VISIBLE);
                loadingText.setText("数据提交中，请耐心等待...");
                // Joins codes in set iteration order; for example {3, 5} gives "3,5," here and
                // "3,5" once the trailing comma is removed below.
                Iterator iterator = problemtype.iterator();
                StringBuilder builder = new StringBuilder();
                while (iterator.hasNext()) {
                    builder.append(iterator.next());
                    builder.append(",");
                }
                Map<String, String> param = new HashMap<>();
                // An absent uid key falls back to 0, so userid is sent as "0".
                param.put("userid", String.valueOf(SPUtils.get("uid", 0L)));
                param.put("role", "2");
                param.put("clid", String.valueOf(clid));
                param.put("submissionpage", "3");
                param.put("deviceName", Build.MANUFACTURER);
                param.put("os", "Android");
                param.put("ApplicationName", "A-Classroom");
                param.put("address", "");
                param.put("path", uploadPicPath);
                param.put("problemdetails", mEditText.getText().toString());
                // The size check above guarantees at least one code, so deleteCharAt never gets
                // index -1.
                param.put("problemtype", builder.deleteCharAt(builder.length() - 1).toString());//多个问题英文逗号隔开
                HttpUtil.postAclassRoomNewDomain("api/UserFeedBack/CryForHelp", (HashMap<String, String>) AclassURLSignUtils.addSign(param), new MyIesCallBack<Boolean>() {
                    @Override
                    protected void onSucceedString(String strJson) {
                        super.onSucceedString(strJson);
                        loadingRoot.setVisibility(View.GONE);
                        if (Boolean.parseBoolean(strJson)) {
                            View customView = MyToastUtil.showCustomLong(R.layout.toast_custom);
                            TextView toastContent = (TextView) customView.findViewById(R.id.toastContent);
                            toastContent.setText(R.string.sosSubmitSucced);
                            if (mCallBack != null) {
                                mCallBack.submitSuccess();
                            }
                        } else {
                            showErrorToast(getString(R.string.sosSubmitFailed));
                        }
                        dismiss();
                    }

                    @Override
                    protected void onNullData() {

                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        loadingRoot.setVisibility(View.GONE);
                        showErrorToast(getString(R.string.sosSubmitFailed));
                    }

                    @Override
                    public void cantRequest(int... codes) {

                    }

                    @Override
                    public void onFailur(String... errorMsg) {
                        loadingRoot.setVisibility(View.GONE);
                        showErrorToast(getString(R.string.sosSubmitFailed));
                    }

                    @Override
                    public void onEnd() {

                    }
                });
            }
        });
    }

    @Override
    public int getStyleRes() {
        return R.style.CommonDialog1;
    }


    /**
     * Shows the given text in the custom long toast with the warning icon on its left.
     */
    private void showErrorToast(String error) {
        View customView = MyToastUtil.showCustomLong(R.layout.toast_custom);
        TextView toastContent = (TextView) customView.findViewById(R.id.toastContent);
        toastContent.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.modify_warning), null, null, null);
        toastContent.setText(error);
    }

    /**
     * Posts the file as the multipart part named file to the UploadFile endpoint; the response
     * body's text is then parsed as JSON.
     */
    private void uploadPic(File file) {
        uploadPicPath = "";
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part parts = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        HttpUtil.request(RetrofitManager.getInstance().createReq(UploadFile.class).upload(Constant.BASE_ACTOOL_URL_ + "api/FileOperation/UploadFile", parts), new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // With no body, the overlay is hidden and a new upload is asked for; uploadPicPath
                // stays empty.
                if (response.body() == null) {
                    loadingRoot.setVisibility(View.GONE);
                    ToastUtils.showShort("图片上传失败，请重新上传");
                    return;
                }
                MyLogUtils.d(response.body().toString());
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    loadingRoot.setVisibility(View.GONE);
                    // Code 0 means success and msg carries the stored server path; any other code
                    // shows msg as the error text.
                    if (object.optInt("code") == 0) {
                        uploadPicPath = object.optString("msg");
                        // The thumbnail comes from the local PNG, not the server copy.
                        Glide.with(imgPic).asBitmap().load(picUrl).into(imgPic);
                        isPicture = true;
                        imgPicDelete.setVisibility(View.VISIBLE);
                        return;
                    }
                    ToastUtils.showShort(object.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingRoot.setVisibility(View.GONE);
                    ToastUtils.showShort("图片上传失败，请重新上传");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                loadingRoot.setVisibility(View.GONE);
                ToastUtils.showShort("图片上传失败，请重新上传");
            }
        });
    }

    public void setSubmitSuccessCallBack(SubmitSuccessCallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface SubmitSuccessCallBack {
        void submitSuccess();
    }

    /**
     * Records window size and density for the reader and the virtual display, so each frame
     * matches the screen pixel for pixel; also builds the consent intent ahead of any tap.
     */
    private void init() {
        mediaProjectionManager = (MediaProjectionManager) getActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        it = mediaProjectionManager.createScreenCaptureIntent();
        mWindowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        mWindowWidth = mWindowManager.getDefaultDisplay().getWidth();
        mWindowHeight = mWindowManager.getDefaultDisplay().getHeight();
        mImageReader = ImageReader.newInstance(mWindowWidth, mWindowHeight, 0x1, 2);
        DisplayMetrics metrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(metrics);
        mScreenDensity = metrics.densityDpi;
    }

    /**
     * Runs two seconds after the virtual display starts; acquireLatestImage returns the newest
     * frame and drops older ones, or null if none has arrived, in which case capture stops and the
     * overlay is hidden.
     */
    private void startCapture() {
        if (mImageReader == null) {
            return;
        }
        Image image = mImageReader.acquireLatestImage();
        if (image == null) {
            Log.e(TAG, "image is null.");
            stopScreenCapture();
            loadingRoot.setVisibility(View.GONE);
            return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        final Image.Plane[] planes = image.getPlanes();
        final ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        int rowStride = planes[0].getRowStride();
        // rows may be padded past the visible width; copy the padded buffer, then crop
        int rowPadding = rowStride - pixelStride * width;
        // For example width 1080, pixelStride 4 and rowStride 4352 give rowPadding 32, so a
        // 1088-pixel-wide bitmap takes the buffer and is then cropped back to 1080.
        mBitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
        mBitmap.copyPixelsFromBuffer(buffer);
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, height);
        // Closing returns the frame to the reader, which holds only two.
        image.close();

        // One frame is enough, so the projection stops before the file is written.
        stopScreenCapture();

        saveToFile();
    }

    /**
     * Null checks make repeated calls harmless; it runs after a frame, on a null frame and on
     * detach.
     */
    private void stopScreenCapture() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }


    /**
     * Writes the bitmap as PNG to the file from FileUtils.createImageFile; PNG is lossless, so the
     * quality of 100 has no effect. An IOException is only logged and no upload starts.
     */
    private void saveToFile() {
        try {
            File fileImage = FileUtils.createImageFile(getContext());
            if (!fileImage.exists()) {
                Log.d(TAG, "file create success ");
                fileImage.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(fileImage);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Log.d(TAG, "file save success ");
            // picUrl is set before uploading because the upload success handler loads it into the
            // thumbnail.
            picUrl = fileImage.getAbsolutePath();
            uploadPic(fileImage);
        } catch (IOException e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Handles only the capture consent result; a refusal leaves the dialog unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEDIA_PROJECTION) {
            if (resultCode == Activity.RESULT_OK) {
                loadingRoot.setVisibility(View.VISIBLE);
                loadingText.setText("图片上传中，请耐心等待...");
                MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
                if (mediaProjection == null) {
                    return;
                }
                mMediaProjection = mediaProjection;
                // Auto-mirroring copies the default display's content into the reader's surface at
                // the window size and density recorded in init.
                mVirtualDisplay = mediaProjection.createVirtualDisplay("ScreenCapture",
                        mWindowWidth, mWindowHeight, mScreenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        mImageReader.getSurface(), null, null);

                // Reading waits 2000 ms so the mirror can deliver a frame first.
                loadingRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startCapture();
                    }
                }, 2000);
            }
        }
    }

    /**
     * Reuses the intent from init; the system returns the result to this dialog's
     * onActivityResult.
     */
    private void startCaptureIntent() {
        startActivityForResult(it, REQUEST_MEDIA_PROJECTION);
    }

}
