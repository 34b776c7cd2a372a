/*
 * Custom Rong message content, registered under the tag "TTCustomImageModel", carrying two
 * strings: an emoji name and a remark. It converts both to and from a UTF-8 JSON object for the
 * wire, through encode and the byte-array constructor, and to and from a Parcel, through
 * writeToParcel and the Parcel constructor. The accessors getTt_gift_jsonString and
 * setTt_gift_jsonString read and write emojiRemark, whose JSON key is "emojiRemark".
 */
package bj.android.jetpackmvvm.ui.fragment.im.chatmessage;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TTCustomImageModel", flag = 3)
public class GiftMessage extends MessageContent {
    private String emojiName;
    private String emojiRemark;

    public GiftMessage() {
    }

    /**
     * optString turns a missing key into an empty string; input that is not JSON leaves both
     * fields null after the error is logged.
     */
    public GiftMessage(byte[] data) {
        String jsonStr = new String(data);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setTt_emojiName(jsonObject.optString("emojiName"));
            setTt_gift_jsonString(jsonObject.optString("emojiRemark"));
        } catch (JSONException e) {
            // Objects.requireNonNull throws if the caught exception carries no message.
            Log.e("JSONException", Objects.requireNonNull(e.getMessage()));
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null field is left out of the
            // payload and decodes back as an empty string.
            jsonObj.put("emojiName", getTt_emojiName());
            jsonObj.put("emojiRemark",getTt_gift_jsonString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: name first, then
        // remark.
        ParcelUtils.writeToParcel(dest, emojiName);
        ParcelUtils.writeToParcel(dest, emojiRemark);
    }

    protected GiftMessage(Parcel in) {
        emojiName = ParcelUtils.readFromParcel(in);
        emojiRemark = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {
        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    public String getTt_emojiName() {
        return emojiName;
    }

    public void setTt_emojiName(String tt_emojiName) {
        this.emojiName = tt_emojiName;
    }

    public String getTt_gift_jsonString() {
        return emojiRemark;
    }

    public void setTt_gift_jsonString(String tt_gift_jsonString) {
        this.emojiRemark = tt_gift_jsonString;
    }
}
