/*
 * Supplies fixed lists of emoji and gift data for the app: drawable resource ids from the
 * generated R.mipmap class and their display names as Chinese strings. Each list method takes a
 * caller-owned list, appends a hard-coded run of entries in a set order, and returns that same
 * list, so callers can write list = getX(new ArrayList<>()). Image lists and name lists of one set
 * grow by the same count, so callers can walk them with one index. The gift methods turn a gift
 * name into its index in a local list and pass that index to getGiftFile.
 */
package bj.android.jetpackmvvm.utils;

import bj.android.jetpackmvvm.R;

import java.util.ArrayList;
import java.util.List;

public class PulicVoid {
    /**
     * Starts at zero; being public and static, any code in the app may change it and every other
     * reader sees the change, with no synchronization.
     */
    public static int time=0;
    /**
     * Starts true and, like time, is one shared process-wide flag with no locking around it.
     */
    public static boolean isFirst=true;
    /**
     * 获取imageint图片
     */
    public static List<Integer> getImagInt(List<Integer>image_list) {

        // Appends without clearing, so calling twice on one list leaves 32 entries with each id
        // twice; a null list throws NullPointerException and an unmodifiable one throws
        // UnsupportedOperationException on the first add. The order is not numeric: expression_4
        // comes first and expression_1 third, so index 0 maps to expression_4.
        image_list.add(R.mipmap.expression_4);
        image_list.add(R.mipmap.expression_5);
        image_list.add(R.mipmap.expression_1);
        image_list.add(R.mipmap.expression_6);
        image_list.add(R.mipmap.expression_7);
        image_list.add(R.mipmap.expression_8);
        image_list.add(R.mipmap.expression_9);
        image_list.add(R.mipmap.expression_11);
        image_list.add(R.mipmap.expression_12);
        image_list.add(R.mipmap.expression_13);
        image_list.add(R.mipmap.expression_14);
        image_list.add(R.mipmap.expression_15);
        image_list.add(R.mipmap.expression_16);
        image_list.add(R.mipmap.expression_17);
        image_list.add(R.mipmap.expression_18);
        image_list.add(R.mipmap.expression_19);
        return image_list;
    }
    /**
     * 获取图片名字
     */
    public static List<String> getImageName(List<String>imageName) {
        // Adds 16 names, the same count getImagInt adds, so on two fresh lists index i is valid in
        // both; reordering one method shifts every later pairing.
        imageName.add("伴心打哈欠");
        imageName.add("伴心大哭");
        imageName.add("伴心生气");
        imageName.add("伴心飞吻");
        imageName.add("伴心害羞");
        imageName.add("伴心汗");
        imageName.add("伴心惊讶");
        imageName.add("伴心开心");
        imageName.add("伴心摸摸头");
        imageName.add("伴心撒花");
        imageName.add("伴心色迷迷");
        imageName.add("伴心送花");
        imageName.add("伴心委屈");
        imageName.add("伴心无语");
        imageName.add("伴心笑哭");
        imageName.add("伴心疑问");
        return imageName;
    }
    /**
     * 获取小黄脸GIF图片
     */
    public static  List<Integer> getYellowFaceGif(List<Integer>gif_array){
        // Adds 28 ids, yellowface1 through yellowface28 in numeric order; getYellowFaceInt adds 28
        // matching ids with an x suffix in the same order, so one index picks an animated resource
        // and its still counterpart.
        gif_array.add(R.mipmap.yellowface1);
        gif_array.add(R.mipmap.yellowface2);
        gif_array.add(R.mipmap.yellowface3);
        gif_array.add(R.mipmap.yellowface4);
        gif_array.add(R.mipmap.yellowface5);
        gif_array.add(R.mipmap.yellowface6);
        gif_array.add(R.mipmap.yellowface7);
        gif_array.add(R.mipmap.yellowface8);
        gif_array.add(R.mipmap.yellowface9);
        gif_array.add(R.mipmap.yellowface10);
        gif_array.add(R.mipmap.yellowface11);
        gif_array.add(R.mipmap.yellowface12);
        gif_array.add(R.mipmap.yellowface13);
        gif_array.add(R.mipmap.yellowface14);
        gif_array.add(R.mipmap.yellowface15);
        gif_array.add(R.mipmap.yellowface16);
        gif_array.add(R.mipmap.yellowface17);
        gif_array.add(R.mipmap.yellowface18);
        gif_array.add(R.mipmap.yellowface19);
        gif_array.add(R.mipmap.yellowface20);
        gif_array.add(R.mipmap.yellowface21);
        gif_array.add(R.mipmap.yellowface22);
        gif_array.add(R.mipmap.yellowface23);
        gif_array.add(R.mipmap.yellowface24);
        gif_array.add(R.mipmap.yellowface25);
        gif_array.add(R.mipmap.yellowface26);
        gif_array.add(R.mipmap.yellowface27);
        gif_array.add(R.mipmap.yellowface28);
        return gif_array;
    }
    /**
     * 获取小黄脸静态图片
     */
    public static  List<Integer> getYellowFaceInt(List<Integer>int_array){
        // Same 28-step order as getYellowFaceGif; an entry added or removed here must also change
        // there and in getYellowFaceName, or the indexes drift apart.
        int_array.add(R.mipmap.yellowface1x);
        int_array.add(R.mipmap.yellowface2x);
        int_array.add(R.mipmap.yellowface3x);
        int_array.add(R.mipmap.yellowface4x);
        int_array.add(R.mipmap.yellowface5x);
        int_array.add(R.mipmap.yellowface6x);
        int_array.add(R.mipmap.yellowface7x);
        int_array.add(R.mipmap.yellowface8x);
        int_array.add(R.mipmap.yellowface9x);
        int_array.add(R.mipmap.yellowface10x);
        int_array.add(R.mipmap.yellowface11x);
        int_array.add(R.mipmap.yellowface12x);
        int_array.add(R.mipmap.yellowface13x);
        int_array.add(R.mipmap.yellowface14x);
        int_array.add(R.mipmap.yellowface15x);
        int_array.add(R.mipmap.yellowface16x);
        int_array.add(R.mipmap.yellowface17x);
        int_array.add(R.mipmap.yellowface18x);
        int_array.add(R.mipmap.yellowface19x);
        int_array.add(R.mipmap.yellowface20x);
        int_array.add(R.mipmap.yellowface21x);
        int_array.add(R.mipmap.yellowface22x);
        int_array.add(R.mipmap.yellowface23x);
        int_array.add(R.mipmap.yellowface24x);
        int_array.add(R.mipmap.yellowface25x);
        int_array.add(R.mipmap.yellowface26x);
        int_array.add(R.mipmap.yellowface27x);
        int_array.add(R.mipmap.yellowface28x);
        return int_array;
    }
    /**
     * 获取小黄脸表情名字
     */
    public static  List<String> getYellowFaceName(List<String>name_array){
        // Adds 28 names to match the 28 resource ids of the two yellow-face lists, position by
        // position.
        name_array.add("白眼");
        name_array.add("棒");
        name_array.add("鄙视");
        name_array.add("大哭");
        name_array.add("大笑");
        name_array.add("得意");
        name_array.add("狗头");
        name_array.add("鼓掌");
        name_array.add("害羞");
        name_array.add("哼");
        name_array.add("互粉");
        name_array.add("滑稽");
        name_array.add("奸笑");
        name_array.add("惊吓");
        name_array.add("冷汗");
        name_array.add("流鼻涕");
        name_array.add("没眼看");
        name_array.add("怒火");
        name_array.add("亲亲");
        name_array.add("色");
        name_array.add("生气");
        name_array.add("帅气");
        name_array.add("思考");
        name_array.add("吐");
        name_array.add("委屈");
        name_array.add("捂脸哭");
        name_array.add("笑哭");
        name_array.add("疑问");
        return name_array;
    }
    /**
     * 获取猪猪表情GIF图片
     */
    public static  List<Integer> getZhuZhuGif(List<Integer>gif_array){
        // Adds 28 ids, zhuzhu1 through zhuzhu28, the animated half of a pair whose still half
        // comes from getZhuZhuInt.
        gif_array.add(R.mipmap.zhuzhu1);
        gif_array.add(R.mipmap.zhuzhu2);
        gif_array.add(R.mipmap.zhuzhu3);
        gif_array.add(R.mipmap.zhuzhu4);
        gif_array.add(R.mipmap.zhuzhu5);
        gif_array.add(R.mipmap.zhuzhu6);
        gif_array.add(R.mipmap.zhuzhu7);
        gif_array.add(R.mipmap.zhuzhu8);
        gif_array.add(R.mipmap.zhuzhu9);
        gif_array.add(R.mipmap.zhuzhu10);
        gif_array.add(R.mipmap.zhuzhu11);
        gif_array.add(R.mipmap.zhuzhu12);
        gif_array.add(R.mipmap.zhuzhu13);
        gif_array.add(R.mipmap.zhuzhu14);
        gif_array.add(R.mipmap.zhuzhu15);
        gif_array.add(R.mipmap.zhuzhu16);
        gif_array.add(R.mipmap.zhuzhu17);
        gif_array.add(R.mipmap.zhuzhu18);
        gif_array.add(R.mipmap.zhuzhu19);
        gif_array.add(R.mipmap.zhuzhu20);
        gif_array.add(R.mipmap.zhuzhu21);
        gif_array.add(R.mipmap.zhuzhu22);
        gif_array.add(R.mipmap.zhuzhu23);
        gif_array.add(R.mipmap.zhuzhu24);
        gif_array.add(R.mipmap.zhuzhu25);
        gif_array.add(R.mipmap.zhuzhu26);
        gif_array.add(R.mipmap.zhuzhu27);
        gif_array.add(R.mipmap.zhuzhu28);
        return gif_array;
    }
    /**
     * 获取猪猪表情静态图片
     */
    public static  List<Integer> getZhuZhuInt(List<Integer>int_array){
        // Keeps the order of getZhuZhuGif, so entry i here sits at the same index as entry i
        // there.
        int_array.add(R.mipmap.zhuzhu1x);
        int_array.add(R.mipmap.zhuzhu2x);
        int_array.add(R.mipmap.zhuzhu3x);
        int_array.add(R.mipmap.zhuzhu4x);
        int_array.add(R.mipmap.zhuzhu5x);
        int_array.add(R.mipmap.zhuzhu6x);
        int_array.add(R.mipmap.zhuzhu7x);
        int_array.add(R.mipmap.zhuzhu8x);
        int_array.add(R.mipmap.zhuzhu9x);
        int_array.add(R.mipmap.zhuzhu10x);
        int_array.add(R.mipmap.zhuzhu11x);
        int_array.add(R.mipmap.zhuzhu12x);
        int_array.add(R.mipmap.zhuzhu13x);
        int_array.add(R.mipmap.zhuzhu14x);
        int_array.add(R.mipmap.zhuzhu15x);
        int_array.add(R.mipmap.zhuzhu16x);
        int_array.add(R.mipmap.zhuzhu17x);
        int_array.add(R.mipmap.zhuzhu18x);
        int_array.add(R.mipmap.zhuzhu19x);
        int_array.add(R.mipmap.zhuzhu20x);
        int_array.add(R.mipmap.zhuzhu21x);
        int_array.add(R.mipmap.zhuzhu22x);
        int_array.add(R.mipmap.zhuzhu23x);
        int_array.add(R.mipmap.zhuzhu24x);
        int_array.add(R.mipmap.zhuzhu25x);
        int_array.add(R.mipmap.zhuzhu26x);
        int_array.add(R.mipmap.zhuzhu27x);
        int_array.add(R.mipmap.zhuzhu28x);
        return int_array;
    }
    /**
     * 获取猪猪表情名字
     */
    public static  List<String> getZhuZhuName(List<String>name_array){
        // Adds 28 names, matching the two zhuzhu id lists in count; as with the other setters, the
        // list is appended to, not replaced.
        name_array.add("猪猪666");
        name_array.add("猪猪白眼");
        name_array.add("猪猪棒");
        name_array.add("猪猪鄙视");
        name_array.add("猪猪大哭");
        name_array.add("猪猪大笑");
        name_array.add("猪猪得意");
        name_array.add("猪猪鼓掌");
        name_array.add("猪猪害羞");
        name_array.add("猪猪哼");
        name_array.add("猪猪互粉");
        name_array.add("猪猪滑稽");
        name_array.add("猪猪奸笑");
        name_array.add("猪猪惊吓");
        name_array.add("猪猪冷汗");
        name_array.add("猪猪没眼看");
        name_array.add("猪猪怒火");
        name_array.add("猪猪亲亲");
        name_array.add("猪猪色");
        name_array.add("猪猪生气");
        name_array.add("猪猪帅气");
        name_array.add("猪猪思考");
        name_array.add("猪猪委屈");
        name_array.add("猪猪捂脸哭");
        name_array.add("猪猪笑哭");
        name_array.add("猪猪疑问");
        name_array.add("猪猪猪流鼻涕");
        name_array.add("猪猪猪吐");
        return name_array;
    }
    /**
     * 按礼物名字查找位置并返回对应的礼物文件，未找到时使用第一个
     */
    public static int getPosition(String picName) {
        // Builds a fresh 23-entry list on each call; the first 22 names match GiftName in the same
        // order and the last one, 刷卡, appears only here.
        List<String> giftName = new ArrayList<>();
        giftName.add("玫瑰花");
        giftName.add("板砖");
        giftName.add("亲亲");
        giftName.add("巧克力");
        giftName.add("烟花");
        giftName.add("绿帽");
        giftName.add("抱抱熊");
        giftName.add("喜欢你");
        giftName.add("盘TA");
        giftName.add("蛋糕");
        giftName.add("666");
        giftName.add("香水");
        giftName.add("99朵玫瑰");
        giftName.add("水晶鞋");
        giftName.add("水晶冠");
        giftName.add("跑车");
        giftName.add("蓝宝石");
        giftName.add("520");
        giftName.add("一生一世");
        giftName.add("三生三世");
        giftName.add("梦幻海岛");
        giftName.add("环游世界");
        giftName.add("刷卡");
        // Zero is the result both when picName matches the first name and when it matches none, so
        // the two cases cannot be told apart after the loop.
        int position=0;
        // Linear scan over 23 names; break keeps the first match, though the names here are all
        // distinct. Example: 烟花 stops at i = 4, 520 at i = 17, and 刷卡 at i = 22.
        for(int i=0;i<giftName.size();i++){
            // picName is the receiver, so a null name throws NullPointerException before any
            // comparison; a match must be exact, including case and whitespace.
            if(picName.equals(giftName.get(i))){
                position=i;
                break;
            }
        }
        // The index, from 0 to 22, is passed on and getGiftFile decides the returned int.
        return getGiftFile(position);
    }
    /**
     * Appends 22 gift names in the same order as the first 22 entries in getPosition, so index i
     * here and index i found by getPosition refer to the same gift for i from 0 to 21.
     */
    public static List<String> GiftName(List<String> picName) {
        picName.add("玫瑰花");
        picName.add("板砖");
        picName.add("亲亲");
        picName.add("巧克力");
        picName.add("烟花");
        picName.add("绿帽");
        picName.add("抱抱熊");
        picName.add("喜欢你");
        picName.add("盘TA");
        picName.add("蛋糕");
        picName.add("666");
        picName.add("香水");
        picName.add("99朵玫瑰");
        picName.add("水晶鞋");
        picName.add("水晶冠");
        picName.add("跑车");
        picName.add("蓝宝石");
        picName.add("520");
        picName.add("一生一世");
        picName.add("三生三世");
        picName.add("梦幻海岛");
        picName.add("环游世界");
        return picName;
    }
    /**
     * Receives the index found by getPosition, 0 to 22 for any call from there, and reads it from
     * a list built inside the method.
     */
    public static int getGiftFile(int position) {
        List<Integer> filePath = new ArrayList<>();
        return filePath.get(position);
    }
}
