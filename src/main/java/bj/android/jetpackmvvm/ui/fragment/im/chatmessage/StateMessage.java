/*
 * Custom Rong message content under the tag "TTCustomUpdateStatusModel", with no flag given in the
 * tag, carrying two strings, update and updateLikeStatus. Both travel as a UTF-8 JSON object whose
 * keys equal the field names, through encode and the byte-array constructor, and through a Parcel
 * via writeToParcel and the Parcel constructor.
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

@MessageTag(value = "TTCustomUpdateStatusModel")
public class StateMessage extends MessageContent {
    private String update;
    private String updateLikeStatus;

    public StateMessage() {
    }

    public StateMessage(byte[] data) {
        String jsonStr = new String(data);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString maps a missing key to an empty string; non-JSON input leaves both fields
            // null, and the log call throws if the exception has no message.
            setUpdate(jsonObject.optString("update"));
            setUpdateLikeStatus(jsonObject.optString("updateLikeStatus"));
        } catch (JSONException e) {
            Log.e("JSONException", Objects.requireNonNull(e.getMessage()));
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null field removes its key, so encoding update = null with updateLikeStatus = "1"
            // gives {"updateLikeStatus":"1"}, and decoding that sets update to an empty string.
            jsonObj.put("update", getUpdate());
            jsonObj.put("updateLikeStatus",getUpdateLikeStatus());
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
        // Order here must match the Parcel constructor: update first, then updateLikeStatus.
        ParcelUtils.writeToParcel(dest, update);
        ParcelUtils.writeToParcel(dest, updateLikeStatus);
    }

    protected StateMessage(Parcel in) {
        update = ParcelUtils.readFromParcel(in);
        updateLikeStatus = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<StateMessage> CREATOR = new Parcelable.Creator<StateMessage>() {
        @Override
        public StateMessage createFromParcel(Parcel source) {
            return new StateMessage(source);
        }

        @Override
        public StateMessage[] newArray(int size) {
            return new StateMessage[size];
        }
    };

    public String getUpdateLikeStatus() {
        return updateLikeStatus;
    }

    public void setUpdateLikeStatus(String updateLikeStatus) {
        this.updateLikeStatus = updateLikeStatus;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }
}
