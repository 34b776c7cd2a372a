/*
 * Holds the data of one gift event as plain string fields plus two boolean flags, with one getter
 * and one setter per field and no logic of its own. GiftMessageProvider fills it with Gson from
 * the JSON carried by a GiftMessage, and Gson matches JSON keys to these field names exactly as
 * written, snake_case and camelCase alike. It is Serializable, so it can be passed through Java
 * serialization as one object.
 */
package bj.android.jetpackmvvm.ui.fragment.im.chatmessage.message;

import java.io.Serializable;

/**
 * 礼物类
 */
public class GiftMessageBean implements Serializable {

    /**
     * Values that look numeric, such as num and price, are kept as strings, so any caller doing
     * arithmetic must parse them and handle null or non-numeric text itself.
     */
    private String gift_id,gift_name,img,num,price,room_id,thumbnail;
    /**
     * Sender and receiver identity fields; any key absent from the parsed JSON leaves the matching
     * field null.
     */
    private String sendUserId,sendUserNickName,sendUserHeadImage,acceptUserId,acceptUserNickName,acceptUserHeadImage;
    /**
     * Both flags are false unless a setter or the parsed JSON sets them to true.
     */
    private boolean shouldInsertToMessage;

    private boolean shouldShowGift;

    public boolean isShouldShowGift() {
        return shouldShowGift;
    }

    public void setShouldShowGift(boolean shouldShowGift) {
        this.shouldShowGift = shouldShowGift;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getImg() {
        return img;
    }

    public String getNum() {
        return num;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendUserNickName() {
        return sendUserNickName;
    }

    public String getSendUserHeadImage() {
        return sendUserHeadImage;
    }

    public String getAcceptUserId() {
        return acceptUserId;
    }

    public String getAcceptUserNickName() {
        return acceptUserNickName;
    }

    public String getAcceptUserHeadImage() {
        return acceptUserHeadImage;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public boolean isShouldInsertToMessage() {
        return shouldInsertToMessage;
    }

    public void setShouldInsertToMessage(boolean shouldInsertToMessage) {
        this.shouldInsertToMessage = shouldInsertToMessage;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserNickName(String sendUserNickName) {
        this.sendUserNickName = sendUserNickName;
    }

    public void setSendUserHeadImage(String sendUserHeadImage) {
        this.sendUserHeadImage = sendUserHeadImage;
    }

    public void setAcceptUserId(String acceptUserId) {
        this.acceptUserId = acceptUserId;
    }

    public void setAcceptUserNickName(String acceptUserNickName) {
        this.acceptUserNickName = acceptUserNickName;
    }

    public void setAcceptUserHeadImage(String acceptUserHeadImage) {
        this.acceptUserHeadImage = acceptUserHeadImage;
    }
}
