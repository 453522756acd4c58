/*
 * Uploads the recorded clips of the current video, with their scores, as one multipart request. It
 * reads score texts from the video's score folder and walks the sorted .pcm recordings, building
 * one JSON entry and one file part per clip. The plain fields are signed through URLUtils.addSign
 * and everything is sent with HttpUtil.fileuploadOr. The result or the failure goes to the given
 * callback.
 */
package com.calvirix.spokenlanguage;

import android.util.Log;

import com.syvotix.common.base.mvvm.Repository;
import com.google.gson.Gson;
import com.calvirix.constants.Constants;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SpokenDubbingResultRep extends Repository {

    public void SumbitVoice(HashMap<Integer, Integer> openFrequencyMap, CallBackForRetrofitChild callBackForRetrofitChild) {
        Gson gson = new Gson();
        List<Map<String, Object>> list = new ArrayList();
        List<String> listScore = new ArrayList();

        HashMap<String, RequestBody> params = new HashMap<>();
        Map<String, String> stringMap = new HashMap<>();
        // QID and every folder path come from Constants.getVideoID, so the folders read are the
        // ones for the video currently set there.
        int videoID = Constants.getVideoID();
        stringMap.put("QID", Constants.getVideoID() + "");
        // Each file under <video dir>/score holds one score, named like its clip less ".pcm". Both
        // listings are sorted by name, so scores pair with clips by position.
        File scoreFile = new File(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR + videoID + "/score");
        Log.e("dzh", scoreFile.getAbsolutePath() + "");
        File[] scoreFileMk = scoreFile.listFiles();
        try {
            // If the score folder is missing, listFiles gives null and Arrays.sort throws. The
            // catch then leaves listScore empty, so every clip later gets the default score.
            Arrays.sort(scoreFileMk);
            for (File file : scoreFileMk) {
                listScore.add(FileUtil.readFile(file.getAbsolutePath()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File scoreFileList = new File(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR + videoID);
        File[] files = scoreFileList.listFiles();
        // With no recording folder there is nothing to upload, so the callback gets a failure and
        // no request is made.
        if (files == null) {
            callBackForRetrofitChild.onFailur("no recordings in " + scoreFileList);
            return;
        }
        Arrays.sort(files);
        // i counts only .pcm files; it is both the clip's score index and the number in its aa_i
        // part name.
        int i = 0;
        for (File file1 : files) {
            Map<String, Object> stringMap1 = new HashMap<>();
            String path = file1.getAbsolutePath();
            if (file1.getName().endsWith(".pcm")) {

                // 分数文件不足时用默认分补齐
                if (files.length > listScore.size()) {
                    // files.length also counts the score folder and any non-.pcm entries, so after
                    // padding the list is at least as long as the clip count. For example, 3 clips
                    // plus the score folder, with 2 score files, adds two "100" entries and gives
                    // a size of 4.
                    int size = files.length - listScore.size();
                    for (int s = 0; s < size; s++) {
                        listScore.add("100");
                    }
                }
                // The clip name must be a whole number, because parseInt throws otherwise. For
                // example, .../12.pcm gives VID 12, which is also the key looked up in
                // openFrequencyMap.
                int videoId = Integer.parseInt(path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
                int openFrequencyInt = 0;
                // Clips that are not in openFrequencyMap report 0 opens.
                if (openFrequencyMap.containsKey(videoId)) {
                    openFrequencyInt = openFrequencyMap.get(videoId);
                }
                stringMap1.put("VID", videoId);
                stringMap1.put("Score", listScore.get(i));
                stringMap1.put("VoiceText", "hello");
                stringMap1.put("VoiceDuration", "5");
                stringMap1.put("UpfileName", "aa_" + i);
                stringMap1.put("OpenFrequency", openFrequencyInt + "");
                if (file1.exists()) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file1);
                    // The key holds the part name aa_i, which matches UpfileName in the JSON
                    // entry, followed by a quoted filename fragment with the clip's file name.
                    params.put("aa_" + i + "\";filename=\"" + file1.getName(), requestFile);
                }
                list.add(stringMap1);
                i++;
            }
        }
        stringMap.put("json", gson.toJson(list));
        // Only the map returned by addSign is sent as text parts, so QID and json reach the server
        // through whatever that map holds.
        for (Map.Entry<String, String> entry : URLUtils.addSign(stringMap).entrySet()) {
            String s = entry.getKey();
            String value = entry.getValue();
            params.put(s, RequestBody.create(MediaType.parse("text/plain"), value + ""));
        }
        HttpUtil.fileuploadOr("https://api.example/api/KouYuXiu/SumbitMyVoice", params, callBackForRetrofitChild);
    }
}
