// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.AddressPicker (not served here):
// province / city / county wheels over the list given to onAddressReceived; confirming tells the
// listener the three entities in the middle of the wheels.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker extends LinkagePicker {
    private List<ProvinceEntity> provinces = new ArrayList<>();
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    /**
     * The library's picker loads its own address list through an address loader and hands it to
     * this method. This stub loads nothing, so the wheels stay empty until a caller passes data
     * here.
     */
    public void onAddressReceived(List<ProvinceEntity> data) {
        provinces = data == null ? new ArrayList<>() : data;
        setData(new LinkageProvider() {
            @Override
            public boolean thirdLevelVisible() {
                return true;
            }

            @Override
            public List<?> provideFirstData() {
                return provinces;
            }

            @Override
            public List<?> linkageSecondData(int firstIndex) {
                return firstIndex < provinces.size() ? provinces.get(firstIndex).getCityList() : Collections.emptyList();
            }

            @Override
            public List<?> linkageThirdData(int firstIndex, int secondIndex) {
                List<?> cities = linkageSecondData(firstIndex);
                return secondIndex < cities.size() ? ((CityEntity) cities.get(secondIndex)).getCountyList() : Collections.emptyList();
            }
        });
    }

    /** Selects the province, city and county with these codes or names; "" leaves a wheel as it is. */
    public void setDefaultValue(String province, String city, String county) {
        ProvinceEntity p = find(provinces, province);
        CityEntity c = p == null ? null : find(p.getCityList(), city);
        CountyEntity k = c == null ? null : find(c.getCountyList(), county);
        wheelLayout.setDefaultValue(p, c, k);
    }

    private static <T extends AddressEntity> T find(List<T> list, String key) {
        if (key == null || key.isEmpty()) return null;
        for (T e : list) if (key.equals(e.getCode()) || key.equals(e.getName())) return e;
        return null;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    public WheelView getProvinceWheelView() {
        return getFirstWheelView();
    }

    public WheelView getCityWheelView() {
        return getSecondWheelView();
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener != null) {
            onAddressPickedListener.onAddressPicked((ProvinceEntity) getProvinceWheelView().getCurrentItem(),
                    (CityEntity) getCityWheelView().getCurrentItem(), (CountyEntity) wheelLayout.getThirdWheelView().getCurrentItem());
        } else {
            super.onOk();
        }
    }
}
