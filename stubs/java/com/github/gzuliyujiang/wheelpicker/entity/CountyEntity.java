// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.entity.CountyEntity: a county.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
