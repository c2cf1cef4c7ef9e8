/*
 * Keeps the user's settings and session data in the default SharedPreferences through static
 * getters and setters, each tied to one jz_ key. String getters fall back to an empty string and
 * boolean getters to false when nothing is stored. The search history is stored as one
 * comma-joined string: setSearchList moves a term to the front and caps the history at ten
 * entries, and getSearchList splits it back into a list. The color and status bar helpers work on
 * the values and views passed to them and never touch stored state.
 */
package com.example.bbwpatriarch.utils.sp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.appConfig.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingUtil {
    /**
     * Loaded once, when the class is first used, so App.getApp_Context() must already return a
     * valid context by then; every method reads or writes this one shared instance.
     */
    static SharedPreferences setting = null;
    static {
        setting = PreferenceManager.getDefaultSharedPreferences(App.getApp_Context());
    }

    public static Boolean getIsNoPhotoMode() {
        return setting.getBoolean("jz_switch_noPhotoMode", false);
    }
    /**
     * Writes use apply(), which updates the in-memory preferences at once and saves them to disk
     * in the background, so a following get already sees the new value.
     */
    public static void setIsNoPhotoMode(Boolean b){
        setting.edit().putBoolean("jz_switch_noPhotoMode",b).apply();
    }
    /**
     * Splits the stored history on commas; for example "tea,milk," gives [tea, milk], because
     * split drops trailing empty strings. Returns null, not an empty list, when nothing is stored.
     */
    public static List<String> getSearchList(){
        String string=getListString();
        if(!TextUtils.isEmpty(string)){
            String[] list = string.split(",");
            List<String> newList = new ArrayList(Arrays.asList(list));
            if (newList.size() == 1 && newList.get(0).equals("")) {
                newList.clear();//给个无用判断处理,情况最后实质为空的数组{”“}--->list == 0
            }
            return newList;
        }else {
            return null;
        }
    }
    public static String getListString(){
        return   setting.getString("jz_Search","");
    }
    public static void   setListString(String string){
        setting.edit().putString("jz_Search",string).apply();
    }
    /**
     * Records a search term as the newest history entry and ignores empty input. With no history,
     * the term is stored followed by a comma. Otherwise any earlier copy is removed, the term is
     * put first, and the list is cut to ten before being joined back with a trailing comma.
     */
    public static void   setSearchList(String string){
        if(TextUtils.isEmpty(string)){
            return;
        }
        String string1=getListString();
        if(!TextUtils.isEmpty(string1)){
        String[] list = string1.split(",");
        List<String> newList = new ArrayList(Arrays.asList(list));
        if(newList.size()>0) {
            for (int i = 0; i < newList.size(); i++) {
                // Removing the earlier copy before inserting keeps each term once, so searching
                // "milk" again with "tea,milk," stored gives "milk,tea,".
                if (string.equals(newList.get(i))) {
                    newList.remove(i);
                    break;
                }
            }
            newList.add(0, string);
            // Each call adds at most one term, so removing the last, oldest entry once keeps the
            // history at ten; an eleventh term pushes out the oldest one.
            if(newList.size()>10)
                newList.remove(newList.size()-1);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < newList.size(); i++) {
                builder.append(newList.get(i) + ",");
            }
            SettingUtil.setListString(builder.toString());
        }
        }else {
            SettingUtil.setListString(string+",");
        }
    }
    public static  Boolean getEntertwo(){
        return setting.getBoolean("jz_Entersone",false);
    }
    public static void  setEntertwo(Boolean b){
        setting.edit().putBoolean("jz_Entersone",b).apply();
    }
    public static  Boolean getifnot(){
        return   setting.getBoolean("jz_Enters",false);
    }
    public static void   setifnot(Boolean b){
        setting.edit().putBoolean("jz_Enters",b).apply();
    }
    public static  Boolean getEnter(){
        return setting.getBoolean("jz_Enter",false);
    }
    public static void  setEnter(Boolean b){
        setting.edit().putBoolean("jz_Enter",b).apply();
    }
    public static String getRememberPassword(){
      return   setting.getString("jz_remember","");
    }
    public static void   setRememberPassword(String s){
        setting.edit().putString("jz_remember",s).apply();
    }
    public static   Boolean getjizhumim(){
        return setting.getBoolean("jz_jizhumim",false);
    }
    public static  void    setjizhumim(Boolean b){
        setting.edit().putBoolean("jz_jizhumim",b).apply();
    }
    public static  String  getAccess_token(){
        return setting.getString("jz_access_token","");
    }
    public static  void   setAccess_token(String s){
        setting.edit().putString("jz_access_token",s).apply();
    }
    public static  String  getPhone(){
        return setting.getString("jz_phone","");
    }
    public static   void   setPhone(String s){
        setting.edit().putString("jz_phone",s).apply();
    }
    public static  String    getName(){
       return    setting.getString("jz_name","");
    }
    public static void   setName(String s){
        setting.edit().putString("jz_name",s).apply();
    }
    public static  String  getPicture(){
        return     setting.getString("jz_picture","");
    }
    public static void  setPicture(String s){
        setting.edit().putString("jz_picture",s).apply();
    }
    public static  String getBabyRelation(){
        return  setting.getString("jz_BabyRelation","");
    }
    public static void    setBabyRelation(String s){
        setting.edit().putString("jz_BabyRelation",s).apply();
    }
    public static String  getUser_id(){
        return setting.getString("jz_User_id","");
    }
    public static   void     setUser_id(String ip){
        setting.edit().putString("jz_User_id",ip).apply();
    }
    public static String  getTrialID(){
        return setting.getString("jz_TrialID","");
    }
    public static  void   setTrialID(String s){
        setting.edit().putString("jz_TrialID",s).apply();
    }
    public static  String   getKindergartenID(){
        return setting.getString("jz_KindergartenID","");
    }
    public static  void     setKindergartenID(String s){
        setting.edit().putString("jz_KindergartenID",s).apply();
    }
    public static   String  getSubsidiary_idID(){
        return setting.getString("jz_subsidiary_id","");
    }
    public static   void    setSubsidiary_idID(String s){
        setting.edit().putString("jz_subsidiary_id",s).apply();
    }
    public static   String     getBady_id(){
        return setting.getString("jz_Bady_ID","");
    }
    public static   void        setBady_id(String s){
        setting.edit().putString("jz_Bady_ID",s).apply();
    }
    public static String    getClass_id(){
        return setting.getString("jz_Class_ID","");
    }
    public static  void            setClass_id(String s){
        setting.edit().putString("jz_Class_ID",s).apply();
    }
    /**
     * Returns the stored theme color, or colorPrimary when none is stored. A stored nonzero color
     * that is not fully opaque is replaced by colorPrimary: 0x80FF0000 gives colorPrimary, while
     * 0xFFFF0000 is returned as is. A stored 0 is returned unchanged.
     */
    public static   int  getColor(){
       int s =  App.getApp_Context().getResources().getColor(R.color.colorPrimary);
        int i= setting.getInt("jz_color",s);
        if (i != 0 && Color.alpha(i) != 255){
            return s;
        }
        return  i;

    }
    public static String getBitmapimgshare(){
        return setting.getString("jz_share_img","");
    }
    public static void  setBitmapimgshare(String s){
        setting.edit().putString("jz_share_img",s).apply();
    }
    public static   void   setColor(int b){
        setting.edit().putInt("jz_color",b).apply();
    }
    /**
     * Sets each ViewGroup child of the activity's content frame to fit system windows and to clip
     * to its padding, so its content is inset from system bars such as the status bar.
     */
    private static final void setRootView(Activity activity) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        if(parent != null) {
            int childCount = parent.getChildCount();

            for(int i = 0; i < childCount; ++i) {
                View childView = parent.getChildAt(i);
                if(childView instanceof ViewGroup) {
                    childView.setFitsSystemWindows(true);
                    ((ViewGroup)childView).setClipToPadding(true);
                }
            }
        }
    }

    /**
     * Returns the height in pixels of the platform's status_bar_height dimension, found by name in
     * the android package.
     */
    private static final int getStatusBarHeight(Context activity) {
        int statusbarHeightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return activity.getResources().getDimensionPixelSize(statusbarHeightId);
    }

    /**
     * Darkens a color by an alpha out of 255 and returns it fully opaque. Each channel is scaled
     * by 1 - alpha/255 and rounded; for example, 0xFF8040 with alpha 51 is scaled by 0.8 to red
     * 204, green 102 and blue 51. An alpha of 0 returns the color unchanged, including its own
     * alpha.
     */
    private static int calculateStatusColor(int color, int alpha) {
        if(alpha == 0) {
            return color;
        } else {
            float a = 1.0F - (float)alpha / 255.0F;
            int red = color >> 16 & 255;
            int green = color >> 8 & 255;
            int blue = color & 255;
            red = (int)((double)((float)red * a) + 0.5D);
            green = (int)((double)((float)green * a) + 0.5D);
            blue = (int)((double)((float)blue * a) + 0.5D);
            return -16777216 | red << 16 | green << 8 | blue;
        }
    }
}
