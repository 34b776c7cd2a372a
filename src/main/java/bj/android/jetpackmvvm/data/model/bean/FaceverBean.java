package bj.android.jetpackmvvm.data.model.bean;

import java.util.List;

/**
 * Reply of the face API's face/v3/detect: the faces found, each with its spoofing probability
 * (a photo of a photo scores high) and beauty score.
 */
public class FaceverBean {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private List<FaceListDTO> face_list;

        public List<FaceListDTO> getFace_list() {
            return face_list;
        }
    }

    public static class FaceListDTO {
        private double spoofing;
        private double beauty;

        public double getSpoofing() {
            return spoofing;
        }

        public double getBeauty() {
            return beauty;
        }
    }
}
