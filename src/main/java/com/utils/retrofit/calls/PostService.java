/*
 * Declares the Retrofit HTTP calls used by the app; each method yields a Call that runs only when
 * executed or enqueued. Methods with a full URL in @POST ignore the Retrofit base URL, while
 * relative paths resolve against it. Form methods send @FieldMap entries in the body, multipart
 * methods send parts, and @QueryMap or @Query methods put parameters in the URL even on POST. The
 * Authorization and needAppkey headers carry static values fixed by annotation.
 */
package com.utils.retrofit.calls;

import com.calvirix.bean.NewSIgnBean;
import com.calvirix.bean.NewTeachClassTimeBean;
import com.calvirix.network.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@Deprecated
public interface PostService {

  @FormUrlEncoded
  @POST
  Call<ResponseBody> AppStartPage(@Url String action, @FieldMap HashMap<String, String> fieldMap);

  //8、上传纠错问题
  @Multipart
  @Headers("Authorization: Authorization")
  @POST("https://api.vendor.example/api/PrimarySchool/StudentsForProblem")
  retrofit2.Call<BaseResponse> StudentsForProblem(@PartMap() Map<String, RequestBody> params);

  /**
   * Response JSON is turned into NewSIgnBean by the converter configured on the Retrofit instance.
   */
  @FormUrlEncoded
  @Headers("Authorization: Authorization")
  @POST("https://api.vendor.example/api/PrimarySchool/PrimarySchool_UserSignIn")
  Call<NewSIgnBean> singed(@FieldMap Map<String, String> fieldMap);

  /**
   * Same form-post shape as singed, typed as NewTeachClassTimeBean.
   */
  @FormUrlEncoded
  @Headers("Authorization: Authorization")
  @POST("https://api.vendor.example/api/PrimarySchool/PrimarySchool_GetTutorSelfTime")
  Call<NewTeachClassTimeBean> teacherFirstTimeSecond(@FieldMap Map<String, String> fieldMap);


  //6、提交口语作业
  @Multipart
  @Headers("Authorization: Authorization")
  @POST("https://api.vendor.example/api/KouYuXiu/SumbitMyVoice")
  retrofit2.Call<BaseResponse> sumbitMyVoice(@PartMap() Map<String, RequestBody> params);




  //阿里花呗
  @Headers("needAppkey: needAppkey")
  @POST("eci/PrimarySchool/PrimarySchool_Base.ashx")
  Call<BaseResponse> getALiHBPayNum(@QueryMap HashMap<String, String> fieldMap);







  //JG push
  @POST("eci/PrimarySchool/PrimarySchool_Base.ashx")
  Call<BaseResponse> JgPush_RecordUserLogin(@QueryMap HashMap<String, String> fieldMap);

  /**
   * Same path and header as getALiHBPayNum but returns the raw ResponseBody, leaving parsing to
   * the caller.
   */
  @Headers("needAppkey: needAppkey")
  @POST("eci/PrimarySchool/PrimarySchool_Base.ashx")
  Call<ResponseBody> doALiHuabei(@QueryMap HashMap<String, String> fieldMap);

  /**
   * The caller builds each MultipartBody.Part, so part names and media types are set outside this
   * interface.
   */
  @Headers("Authorization: Authorization")
  @Multipart
  @POST("https://api.vendor.example/api/PrimarySchool/PrimarySchool_V_3_2_UpdateUserInfo")
  Call<BaseResponse> PrimarySchool_V_3_2_UpdateUserInfo(@Part List<MultipartBody.Part> part);


  //海米助学贷款提交订单
  @Headers("needAppkey: needAppkey")
  @POST("ECI/ashxapi/user_pay.ashx?action=GetHaiMiLoanPayOrder")
  @Deprecated
  Call<BaseResponse> getHaiMiLoanPayOrder(
      @Query("AppUID") int AppUID,
      @Query("cid") int cid,
      @Query("StudentName") String StudentName,
      @Query("ApplicantName") String ApplicantName,
      @Query("Mobile") String Mobile,
      @Query("Email") String Email,
      @Query("HomeAddress") String HomeAddress,
      @Query("ApplyTerm") int ApplyTerm,
      @Query("cpnid") int cpnid);

  //得到开课过班级信息
  @Deprecated
  @POST("eci/PrimarySchool/PrimarySchool_Base.ashx?action=PrimarySchool_ReplayGetOpenClassInfo&DisplaySource=3")
  Call<BaseResponse> getOpenCFormerDetail(@Query("UID") int UID, @Query("OpenClassId") int cid);
  //下载文件
  @Streaming
  @GET
  @Headers("Authorization: Authorization")
  Call<ResponseBody> downloadFile(@Url String url);
}
