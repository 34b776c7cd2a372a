package bj.android.jetpackmvvm.data.model.bean;

import java.util.List;

/**
 * Reply of the face API's face/v3/search: the registered faces that match the photo, each with
 * its similarity score (0-100).
 */
public class FaceBean {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private List<UserListDTO> user_list;

        public List<UserListDTO> getUser_list() {
            return user_list;
        }
    }

    public static class UserListDTO {
        private double score;

        public double getScore() {
            return score;
        }
    }
}
