/*
 * Uploads one local image, or a video, to Alibaba Cloud OSS as an RxJava stream. upLoadFile copies
 * the source, a content Uri or a file path, into the effect cache directory unless a file of that
 * name is already there, then compresses it through LuBanManager. netRequest then asks the server
 * for upload credentials and a target path, puts the file to OSS and emits an UploadResult
 * carrying the returned picture URL. When the credential request or the upload fails, the error is
 * reported to analytics and turned into an UploadResult with an empty URL. upLoadFile and the copy
 * step depend on the five-argument constructor, the only one that sets originFilePath and
 * destFile.
 */
package com.jalmezo.commonmodule.util.uploadfile;

import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.UploadToken;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.util.log.ErrorIds;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import cache.EffectCacheConfig;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ImageUploadTask {

    /**
     * Sent to the server as picType; fromType below is sent as uploadSourceType.
     */
    private int uploadTypel;
    private int fromType;
    private String localFilePath;
    private String originFilePath;
    private File destFile;
    private String fileName;
    private final String msgId;


    /**
     * Leaves originFilePath, destFile and fileName null, so this instance suits calls that take
     * their upload path from the caller, such as netRequest.
     */
    public ImageUploadTask(int uploadTypel,  int fromType, String localFilePath,String msgId) {
        this.uploadTypel = uploadTypel;
        this.fromType = fromType;
        this.localFilePath = localFilePath;
        this.msgId = msgId;
    }

    public ImageUploadTask(int uploadTypel,  int fromType,String originFilePath,String fileName,String msgId) {
        this.uploadTypel = uploadTypel;
        this.fromType = fromType;
        this.originFilePath = originFilePath;
        this.fileName=fileName;
        this.msgId = msgId;
        // The cache directory is created on demand. The copy target is that directory plus
        // fileName, so two tasks with the same fileName share one cached copy.
        File dirFile = new File(EffectCacheConfig.getCacheDir());
        if (!dirFile.exists()){
            dirFile.mkdirs();
        }
        this.destFile = new File(dirFile, fileName);
        this.localFilePath = destFile.getPath();
    }

    private boolean isUriStyle() {//是uri样式
        // originFilePath must be non-null here, and only the five-argument constructor sets it.
        return originFilePath.startsWith("content://");
    }

    private UploadResult uploadToOss(String ossFileLocalPath, UploadToken data) throws Exception {//真实的网络请求
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(data.getAccessKeyId(),
                        data.getAccessKeySecret(),
                        data.getSecurityToken());
        OSSClient ossClient = new OSSClient(Utils.getApp(), data.getEndPoint(), credentialProvider);
        // Only the first picInfo entry is used, both for the OSS object key and for the returned
        // URL. An empty list throws, and the onErrorReturn in netRequest turns that into a failed
        // result.
        PutObjectRequest put = new PutObjectRequest(data.getBucketName(), data.getPicInfo().get(0).getUploadPath(), ossFileLocalPath);
        // putObject blocks until the upload finishes, so it runs on the scheduler of the map
        // stage, which is the io scheduler when reached through upLoadFile.
        ossClient.putObject(put);

        // The result records localFilePath, the cached copy, rather than ossFileLocalPath, the
        // compressed file actually uploaded.
        return new UploadResult(localFilePath,originFilePath,data.getPicInfo().get(0).getPicUrl(),msgId);
    }

    private UploadResult reportUploadError(Throwable errorThrowable) throws Exception {
        return reportUploadError(localFilePath,originFilePath,msgId,errorThrowable);
    }

    private UploadResult reportUploadError(String localFilePath,String originFilePath,String msgId,Throwable errorThrowable) throws Exception {
        // Exceptions thrown while reporting are swallowed so the fallback result is always
        // returned; its empty URL is how subscribers recognise a failed upload.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", ErrorIds.IMAGE_UPLOAD_ERROR.getCode());
            map.put("stage", "image_upload_net_request");
            map.put("errorMsg", errorThrowable != null && errorThrowable.getMessage() != null ? errorThrowable.getMessage() : "");
            AnalyticsLog.reportCommonError(map);
            if (errorThrowable != null)
                Log.e("ImageUploadTask", errorThrowable != null && errorThrowable.getMessage() != null ? errorThrowable.getMessage() : "");
        } catch (Exception e) {

        }
        return new UploadResult(localFilePath,originFilePath,"",msgId);
    }

    private UploadResult uploadVideoToOss(UploadToken data) throws Exception {//真实的网络请求
        // Video uploads send originFilePath directly, with no copy or compression.
        return uploadVideoToOss(originFilePath,data);

    }

    private UploadResult uploadVideoToOss(String ossFileLocalPath,UploadToken data) throws Exception {//真实的网络请求
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(data.getAccessKeyId(),
                        data.getAccessKeySecret(),
                        data.getSecurityToken());
        OSSClient ossClient = new OSSClient(Utils.getApp(), data.getEndPoint(), credentialProvider);
        PutObjectRequest put = new PutObjectRequest(data.getBucketName(), data.getPicInfo().get(0).getUploadPath(), ossFileLocalPath);
        ossClient.putObject(put);


        return new UploadResult(localFilePath,originFilePath,data.getPicInfo().get(0).getPicUrl(),msgId);
    }

    private UploadResult reportVideoUploadError(Throwable errorThrowable) {
        return reportVideoUploadError(localFilePath,originFilePath,msgId,errorThrowable);
    }
    /**
     * The first argument becomes the result's localPath.
     */
    private UploadResult reportVideoUploadError(String ossFileLocalPath,String originFilePath,String msgId,Throwable errorThrowable) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", ErrorIds.VIDEO_UPLOAD_ERROR.getCode());
            map.put("stage", "video_upload_net_request");
            map.put("errorMsg", errorThrowable != null && errorThrowable.getMessage() != null ? errorThrowable.getMessage() : "");
            AnalyticsLog.reportCommonError(map);
        } catch (Exception e) {

        }
        return new UploadResult(ossFileLocalPath,originFilePath,"",msgId);
    }


    /**
     * Returns a raw ObservableSource, and upLoadFile casts each item it emits to File.
     */
    private ObservableSource prepareAndCompress(File file) throws Exception {
        // Copies only when the cached file is missing, so a repeat with the same fileName reuses
        // the existing copy.
        if (!file.exists()) {//沙盒中还没有,开始移动过去
            LogUtils.d("\u6c99\u76d2\u4e2d\u6ca1\u6709\u8be5\u6587\u4ef6\uff0c\u79fb\u52a8\u8fc7\u53bb");
            // Content Uris go through the ContentResolver-based copy, while plain paths use a file
            // copy.
            if (isUriStyle()){
                FileExtraUtils.copy(Utils.getApp(),Uri.parse(originFilePath),destFile);
            }else {
                FileUtils.copy(originFilePath,destFile.getAbsolutePath());
            }
        } else {//沙盒中有
            LogUtils.d("\u6c99\u76d2\u4e2d\u5df2\u6709\u6587\u4ef6");
        }
        //移动 + 压缩
        return LuBanManager.compressImage(destFile.getPath(), LuBanSourceEnum.COVER);
    }

    /**
     * An analytics event under the image upload error code is sent at the start of every request,
     * whether or not the request later fails.
     */
    public Observable<UploadResult> netRequest(String ossFileLocalPath) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", ErrorIds.IMAGE_UPLOAD_ERROR.getCode());
            map.put("stage", "image_upload_net_request");
            AnalyticsLog.reportCommonError(map);
        } catch (Exception e) {

        }
        // Credentials are requested for the file name after the last slash of localFilePath, such
        // as cover.jpg from /cache/effect/cover.jpg; a path with no slash sends the whole string.
        // The onErrorReturn covers only this chain, so a failed copy or compression in upLoadFile
        // still arrives as an error.
        return RxHttp.postEncryptJson("/pub/upload/getUploadInfo")
                .add("picType", uploadTypel)
                .add("uploadSourceType",fromType)
                .add("uploadfilenames", localFilePath.substring(localFilePath.lastIndexOf("/") + 1))
                .toObservableResponse(UploadToken.class)
                .map((UploadToken data) -> uploadToOss(ossFileLocalPath,data))
                .onErrorReturn((Throwable errorThrowable) -> reportUploadError(errorThrowable));
    }

    public Observable<UploadResult> netVideoRequest(){
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", ErrorIds.VIDEO_UPLOAD_ERROR.getCode());
            map.put("stage", "video_upload_net_request");
            AnalyticsLog.reportCommonError(map);
        } catch (Exception e) {

        }
        // Sends the same credential request as netRequest, but the map step uploads originFilePath
        // and errors go to the video error report.
        return RxHttp.postEncryptJson("/pub/upload/getUploadInfo")
                .add("picType", uploadTypel)
                .add("uploadSourceType",fromType)
                .add("uploadfilenames", localFilePath.substring(localFilePath.lastIndexOf("/") + 1))
                .toObservableResponse(UploadToken.class)
                .map(data -> uploadVideoToOss(data))
                .onErrorReturn(error -> reportVideoUploadError(error));
    }

    //执行总方法
    public Observable<UploadResult> upLoadFile(){
        LogUtils.d("pathData = "+originFilePath);
        LogUtils.d("fileName = "+fileName);
        LogUtils.d("destFile ="+destFile.getAbsolutePath());
        // destFile is read when upLoadFile is called, and nothing runs until subscription.
        // subscribeOn moves the copy, compression, credential request and OSS upload off the
        // subscribing thread.
        return Observable.just(destFile)
                .subscribeOn(Schedulers.io())
                .flatMap((file)-> prepareAndCompress(file))
                .flatMap((file)->netRequest(((File) file).getAbsolutePath()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * url is the OSS picture URL on success and an empty string on failure; localPath is the path
     * of the cached copy.
     */
    public static class UploadResult {//上传结果回调
        private final String localPath;
        private final String originFilePath;
        private String url;
        private String msgId;

        public UploadResult( String localPath, String originFilePath, String url,String msgId) {
            this.localPath = localPath;
            this.originFilePath = originFilePath;
            this.url = url;
            this.msgId = msgId;
        }

        public String getLocalPath() {
            return localPath;
        }
        public String getMsgId() {
            return msgId;
        }

        public String getOriginFilePath() {
            return originFilePath;
        }

        public String getUrl() {
            return url;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * picUrl is set only through its setter, and fileMD5 only through the two-argument constructor
     * or direct field access; otherwise both stay null.
     */
    public static class UploadCoverResult {
        public String fileMD5;
        private String picId;
        private String picUrl;

        public UploadCoverResult(String picId,String fileMD5) {
            this.picId = picId;
            this.fileMD5 = fileMD5;
        }

        public UploadCoverResult(String picId) {
            this.picId = picId;
        }


        public String getPicId() {
            return picId;
        }
        public String getPicUrl() {
            return picUrl;
        }

        public void setPicId(String picId) {
            this.picId = picId;
        }
        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        @Override
        public String toString() {
            return "UploadCoverResult{" +
                    "picId='" + picId + '\'' +
                    ", picUrl='" + picUrl + '\'' +
                    ", fileMD5='" + fileMD5 + '\'' +
                    '}';
        }
    }




}
