/*
 * Stand-in for Zego Express's room user (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.entity;

public class ZegoUser {

    public String userID;
    public String userName;

    public ZegoUser(String userID) {
        this.userID = userID;
        this.userName = userID;
    }
}
