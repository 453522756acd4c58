package io.agora.agoraeducore;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "io.agora.agoraeducore";
  public static final String BUILD_TYPE = "release";
  @Deprecated
  public static final String APPLICATION_ID = "io.agora.agoraeducore";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 52;
  public static final String VERSION_NAME = "2.2.200";
  public static final String API_BASE_URL = "https://api.agora.io/";
  public static final Integer SERVICE_APAAS = 0;
  public static final String REPORT_BASE_URL = "https://api.agora.io/";
  public static final String REPLAY_BASE_URL = "https://agora-adc-artifacts.oss-accelerate.aliyuncs.com/";
  public static final String REPORT_BASE_URL_V2 = "https://rest-argus-ad.agoralab.co/v2/report/";
  public static final String POLICY_URL = "https://www.agora.io/privacy-policy/";
  public static final String NETLESS_API_BASE_URL = "https://cloudcapiv4.herewhite.com/";
  public static final String NETLESS_RESOURCE_CDN_HOST = "convertcdn.netless.link";
  public static final String LOG_OSS_CALLBACK_HOST = "https://api.agora.io/";
  public static final String APAAS_VERSION = "2.2.200";
  public static final String isArtScene = "false";
}
