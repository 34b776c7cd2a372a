/*
 * Custom Rong message content under the tag "TTCustomInvitationMessage" that carries one string,
 * stored under the JSON key tt_invite_jsonString. encode writes it as a UTF-8 JSON object and the
 * byte-array constructor reads it back, while writeToParcel and the Parcel constructor copy it
 * through a Parcel.
 */
package bj.android.jetpackmvvm.ui.fragment.im.chatmessage;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TTCustomInvitationMessage", flag = 3)
public class InviteMessage extends MessageContent {
    private String tt_invite_jsonString;

    public InviteMessage() {
    }

    public InviteMessage(byte[] data) {
        String jsonStr = new String(data);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A missing key yields an empty string; bytes that are not JSON leave the field null
            // after the error is logged.
            setTt_invite_jsonString(jsonObject.optString("tt_invite_jsonString"));
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null field removes the key, so the encoded object is "{}" and decodes back as an
            // empty string.
            jsonObj.put("tt_invite_jsonString", tt_invite_jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // UTF-8 is a charset every Java platform must support, so the null return in the catch
            // is not reached in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, tt_invite_jsonString);
    }

    protected InviteMessage(Parcel in) {
        tt_invite_jsonString = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<InviteMessage> CREATOR = new Parcelable.Creator<InviteMessage>() {
        @Override
        public InviteMessage createFromParcel(Parcel source) {
            return new InviteMessage(source);
        }

        @Override
        public InviteMessage[] newArray(int size) {
            return new InviteMessage[size];
        }
    };

    public String getTt_invite_jsonString() {
        return tt_invite_jsonString;
    }

    public void setTt_invite_jsonString(String tt_invite_jsonString) {
        this.tt_invite_jsonString = tt_invite_jsonString;
    }
}
