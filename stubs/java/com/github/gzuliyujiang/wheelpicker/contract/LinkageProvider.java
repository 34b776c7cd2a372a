// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider (not
// served here): the data of a LinkagePicker's two or three linked wheels. The second wheel's items
// depend on the first wheel's selection and the third's on both.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {
    /** Whether the third wheel shows. */
    boolean thirdLevelVisible();

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);
}
