package com.jalmezo.commonmodule.entity;

import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also needs AlbumInfo, MomentListEntity, InterestTag and the list instances to
 * be Serializable. With no serialVersionUID, changing the fields changes the computed id.
 */
public class UserCardInfoEntity implements Serializable {
    public String name;
    public long userid;//用户唯一ID
    public String userPic;//头像地址
    public int sex;//性别 0：女 1：男
    public int year;//年龄
    public long countryNo;//国家编号
    public String countryName;//国家名字
    public String countryFlagUrl;//国家国旗
    public String cityName;//城市名字
    public List<AlbumInfo> userAlbumList;//相册图片
    public List<MomentListEntity> userMomentList;//用户动态
    public List<InterestTag> allInterestTags;//用户兴趣图标
    public InterestTag commonInterestTag;//与自己兴趣相同的标签
    public int accountType;//登录类型
    public String userLanguageName;
    public String userSecondLanguageName;
    public String posAddr;//用户距离自己的地址

}
