/*
 * Loads the school-week info and one week's timetable, turns the server's per-day class lists into
 * timetable cells that merge back-to-back periods, writes Monday-to-Sunday date labels to shared
 * preferences, and can drop one ad cell into a free Sunday slot. getTimetable's conversion fills
 * the stored cell list, the seven-day date array and the Sunday block flags; Adtimetable and
 * SetAdPosition read that state later, so an ad is only placed into a list built by an earlier
 * successful getTimetable. Between the ad response and building the ad cell, the ad name is held
 * in shared preferences under TimeAdName. Every outcome is posted as a coded MessageModel on the
 * timetable LiveDataBus channel via the main thread.
 */
package com.dj.module.app.home.home.modules.timetable.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.NetWorkUtil;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.AddResponse;
import com.dj.module.app.common.network.retrofit.model.DateBean;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.MySubject1;
import com.dj.module.app.common.network.retrofit.model.TimetableResponse1;
import com.dj.module.app.common.network.retrofit.model.WeekResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseAdBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.common.util.dateTranslationEnglish;
import com.dj.module.app.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TimetableViewModel extends AndroidViewModel {
    private Application application;
    /**
     * Cells from the latest successful timetable; null until one arrives. SetAdPosition copies it
     * rather than adding to it.
     */
    private  List<MySubject1> mySubject = null;
    /**
     * Date strings of the latest timetable, index 0 shown as Monday through index 6 as Sunday,
     * with blank dates stored as empty strings; replaced on each Conversion.
     */
    private String[]datebean;
    /**
     * Conversion sets these to true when a Sunday class covers either period of the block. Conversion
     * sets them back to false before it reads each new timetable.
     */
    private Boolean AdDisplay34 = false;
    private Boolean AdDisplay56 = false;
    private Boolean AdDisplay78 = false;
    private Boolean AdDisplay910 = false ;
    public TimetableViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Success needs status 10000 and non-null data and posts 1021 with the WeekResponse; any other
     * status posts 1022 with the server message; a failure posts 1023 with the localized
     * network-error text read from the current activity.
     */
    public void getWeek() {

        BusinessRepository.requestTimetableWeek(new RepositoryCallBack<BaseCallBean<WeekResponse>>() {
            @Override
            public void onFailure(Exception e) {
                sendSetValue(1023, ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError), 0);
            }
            @Override
            public void onResponse(BaseCallBean<WeekResponse> data) {
                if(10000 == data.getStatus() && data.getData()!=null){
                    sendSetValue(1021, data.getData(),0);
                }
                else{
                    sendSetValue(1022, data.getMsg(), 0);
                }
            }
        });
    }

    //获取课表数量列表
    public void getTimetable(int TermId,int SchoolYearId,int week) {
        Map<String, String> params = new HashMap<>();
        params.put("TermId", String.valueOf(TermId));
        params.put("SchoolYearId", String.valueOf(SchoolYearId));
        params.put("week", String.valueOf(week));
        // On success, posts 1018 with the cell list as source and the largest period number as
        // value; another status posts 1019 with the message, a failure 1020 with the network-error
        // text.
        BusinessRepository.requestTimetable(params, new RepositoryCallBack<BaseCallBean<List<TimetableResponse1>>>() {
            @Override
            public void onFailure(Exception e) {
                sendSetValue(1020, ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError), 0);
            }
            @Override
            public void onResponse(BaseCallBean<List<TimetableResponse1>> data) {
                if(10000 == data.getStatus() && data.getData()!=null){
                    // Conversion must run first: Putdatebean reads the datebean array it fills,
                    // and a later ad placement reads the Sunday flags it sets.
                    mySubject = Conversion(data.getData());
                    int SubjectPosition = getMaxSlideItem(data.getData());
                    Putdatebean();
                    sendSetValue(1018, mySubject, SubjectPosition);
                }
                else{
                    sendSetValue(1019, data.getMsg(), 0);
                }
            }
        });
    }

    //请求广告数据
    public void getByobject() {

        String Group;
        if (UserMgr.getGroupId() != null) {   //判断GroupId
            Group = UserMgr.getGroupId();
        } else {
            Group = "";
        }
        String IpAddress;
        if (UserMgr.getApiDomain() != null) {   //判断IP地址
            IpAddress = UserMgr.getApiDomain();
        } else {
            IpAddress = "";
        }
        Map<String, String> params = new HashMap<>();
        params.put("PsNum", Group);
        params.put("UserNum", UserMgr.getUserId());
        params.put("PpNum", String.valueOf(2));
        params.put("Sex", String.valueOf(2));
        params.put("AlNum", String.valueOf(2));
        params.put("NwNum", String.valueOf(NetWorkUtil.getNetWorkStatus(application)));
        params.put("Productuid", "YOUR_PRODUCT_UID");
        params.put("GroupNum", Group);
        params.put("IpAddress", IpAddress);
        BusinessRepository.requestByObject(params, new RepositoryCallBack<BaseAdBean<List<AdResponse>>>() {
            @Override
            public void onFailure(Exception e) {
                sendSetValue(1026, "", 0);
            }

            @Override
            public void onResponse(BaseAdBean<List<AdResponse>> data) {
                if (200 == data.getCode() && data.getData() != null && !data.getData().isEmpty()) {
                    // The name is stored before Adtimetable runs because SetAdPosition only adds a
                    // cell when this name is non-empty and AdSubject uses it as the cell name.
                    SharePreferenceUtils.putString(application, "TimeAdName", data.getData().get(0).getName());   //把广告名称暂存
                    List<MySubject1> AdmySubject = Adtimetable();
                    // Null means no timetable list is stored yet; then the name is removed and
                    // 1025 is posted, as for an empty ad reply. On success the ad list is the
                    // source and the timetable with the ad cell is the value.
                    if (AdmySubject != null) {
                        sendSetValue(1024, data.getData(), AdmySubject);
                    } else {
                        SharePreferenceUtils.remove(application, "TimeAdName");   //清空广告名称
                        sendSetValue(1025, "", 0);
                    }
                } else {
                    SharePreferenceUtils.remove(application, "TimeAdName");   //清空广告名称
                    sendSetValue(1025, "", 0);
                }
            }
        });
    }

    //上报广告点击统计
    public void getUpdatebyuid(String UniqueId) {
        Map<String, String> params = new HashMap<>();
        params.put("Uniqueid", UniqueId);
        params.put("IsClick", String.valueOf(1));
        params.put("IsStatistics", String.valueOf(1));
        BusinessRepository.requestUpdatebyuid(params, new RepositoryCallBack<BaseAdBean<AddResponse>>() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onResponse(BaseAdBean<AddResponse> data) {

            }
        });
    }

    //转化日期后的数据
    private List<MySubject1> Conversion(List<TimetableResponse1> Data) {
        // Day numbers start at 1, so list index i becomes day i+1, with index 6 as day 7.
        int daynum = 1;
        int Day;
        String ClassNum; //第几节课
        List<MySubject1> mySubject =new ArrayList<>();
        datebean = new String[7];
        // The flags are cleared here so a Sunday class from an earlier week cannot block a slot in
        // this one.
        AdDisplay34 = false;
        AdDisplay56 = false;
        AdDisplay78 = false;
        AdDisplay910 = false;
        for(int i=0;i<Data.size();i++){

            if(CollectionUtils.isNotBlack(Data.get(i).getDate())){
                datebean[i] = Data.get(i).getDate();   //按照日期存放如：yyyy-MM-dd
            }
            else{
                datebean[i] = "";
            }

            // A day with a null or empty class list still gets its date stored but adds no cells.
            if(Data.get(i).getClassList() !=null && Data.get(i).getClassList().size()>0){
                int countAdd = 1;
                // k advances by the run length, so entries merged into one cell are not visited
                // again.
                for(int k=0;k<Data.get(i).getClassList().size();k+=countAdd){
                    countAdd = 1;
                    // Each later entry is compared with entry k's number plus one, not with its
                    // neighbour: same-name entries at periods 3, 4, 5 yield a 3-4 cell of step 2
                    // and a separate cell for 5.
                    for(int j=k+1;j<Data.get(i).getClassList().size()&&
                            Data.get(i).getClassList().get(k).getName().equals(Data.get(i).getClassList().get(j).getName())
                            && Data.get(i).getClassList().get(j).getNum() == Data.get(i).getClassList().get(k).getNum()+1;j++){
                        countAdd++;
                    }
                    MySubject1 subject = new MySubject1();
                    subject.setDate(Data.get(i).getDate());   //日期
                    Day = daynum + i;
                    subject.setDay(Day);    //周几
                    subject.setNum(Data.get(i).getClassList().get(k).getNum());   //第几节
                    subject.setName(Data.get(i).getClassList().get(k).getName());  //课程名称
                    subject.setClassRoom(Data.get(i).getClassList().get(k).getClassRoom());   // 上课上课地点
                    subject.setWeekNum(Data.get(i).getClassList().get(k).getWeekNum());  //周次
                    // A single period keeps the server's own label; a merged run builds one from
                    // two string resources around the range, such as 3-4.
                    if(1 == countAdd){  //单节课程
                        ClassNum = Data.get(i).getClassList().get(k).getClassNum();
                        subject.setClassNum(ClassNum);
                    }
                    else{     //如果出现连堂课   出现的第一节课
                        ClassNum = ResUtils.getString(application,"module_app_home_timetable_first")+Data.get(i).getClassList().get(k).getNum()+"-"+(Data.get(i).getClassList().get(k).getNum()+countAdd-1)+ResUtils.getString(application,"module_app_home_timetable_festival");
                        subject.setClassNum(ClassNum);
                    }
                    subject.setTeacher(Data.get(i).getClassList().get(k).getTeacher());  //老师名
                    subject.setColorRandom(2);  //上课样式
                    // Step is the number of periods the cell spans, so a merged run of two has
                    // step 2.
                    subject.setStep(countAdd);
                    mySubject.add(subject);


                    // A flag is set when the cell's range num..num+countAdd-1 covers either period
                    // of its block; for example a Sunday cell at 4 with step 2 covers 4-5 and sets
                    // both the 3-4 and 5-6 flags.
                    if(6 == i){  //如果周日出现课程，判断(3-4)(5-6)(7-8)(9-10)节是否有课
                        if((Data.get(i).getClassList().get(k).getNum() <= 3 && 3 <= Data.get(i).getClassList().get(k).getNum()+countAdd-1) ||(Data.get(i).getClassList().get(k).getNum() <= 4 && 4 <= Data.get(i).getClassList().get(k).getNum()+countAdd-1)){
                            AdDisplay34 = true;
                        }
                        if((Data.get(i).getClassList().get(k).getNum()<=5 && 5 <= (Data.get(i).getClassList().get(k).getNum()+countAdd-1)) ||(Data.get(i).getClassList().get(k).getNum() <= 6 && 6 <= Data.get(i).getClassList().get(k).getNum()+countAdd-1) ){
                            AdDisplay56 =true;
                        }
                        if((Data.get(i).getClassList().get(k).getNum()<=7 && 7 <= (Data.get(i).getClassList().get(k).getNum()+countAdd-1)) || (Data.get(i).getClassList().get(k).getNum() <= 8 && 8 <= Data.get(i).getClassList().get(k).getNum()+countAdd-1) ){
                            AdDisplay78 =true;
                        }
                        if((Data.get(i).getClassList().get(k).getNum()<=9 && 9 <= (Data.get(i).getClassList().get(k).getNum()+countAdd-1)) ||(Data.get(i).getClassList().get(k).getNum() <= 10 && 10 <= Data.get(i).getClassList().get(k).getNum()+countAdd-1)){
                            AdDisplay910 = true;
                        }
                    }
                }
            }
        }

        return  mySubject;
    }

    //时间表设置滑动item   i 第几节课（从课表的课程节数中最大中提取出来的）
    private int getMaxSlideItem(List<TimetableResponse1> Data) {
        int i = 12;
        for(int j=0;j<Data.size();j++){
            for(int k=0;Data.get(j).getClassList()!=null && k<Data.get(j).getClassList().size();k++){
                if(Data.get(j).getClassList().get(k).getNum() > i){
                    i = Data.get(j).getClassList().get(k).getNum();
                }
            }
        }
        return i;
    }

    //获取周一到周日存进去
    private void Putdatebean(){
        DateBean dateBean = new DateBean();
        String month;  //月份
        //获取月份
        if(CollectionUtils.isNotBlack(datebean[0])){
            month = datebean[0].substring(5,7);  //07月
        }
        else{
            month = "";
        }
        String[] date = new String[7];
        for(int i=0;i<datebean.length;i++){
            if(CollectionUtils.isNotBlack(datebean[i])){
                // A leading zero is dropped, so day part 05 becomes 5 while 21 stays 21.
                if(datebean[i].substring(8).substring(0,1).equals("0")){
                    date[i] = datebean[i].substring(9);
                }
                else{
                    date[i] = datebean[i].substring(8);
                }
            }
            else{
                date[i] = "";
            }
        }
        //月份首位为0则去掉    03=3     09=9
        if(CollectionUtils.isNotBlack(month)){
            // Month 07 becomes 7 before englishMonth; a blank first date stores month 0.
            if(month.substring(0,1).equals("0")){
                dateBean.setMonth(dateTranslationEnglish.englishMonth(month.substring(1)));
            }
            else{
                dateBean.setMonth(dateTranslationEnglish.englishMonth(month));
            }
        }
        else{
            dateBean.setMonth(0);
        }

        String dayType = getdayType();
        // A blank day is stored as null; otherwise the day number gets its language suffix. The
        // bean is then saved as an object in shared preferences.
        dateBean.setMonday(date[0].equals("") ? null:date[0]+daySuffix(date[0], dayType));
        dateBean.setTuesday(date[1].equals("") ? null:date[1]+daySuffix(date[1], dayType));
        dateBean.setWednesday(date[2].equals("") ? null:date[2]+daySuffix(date[2], dayType));
        dateBean.setThursday(date[3].equals("") ? null:date[3]+daySuffix(date[3], dayType));
        dateBean.setFriday(date[4].equals("") ? null:date[4]+daySuffix(date[4], dayType));
        dateBean.setSaturday(date[5].equals("") ? null:date[5]+daySuffix(date[5], dayType));
        dateBean.setSunday(date[6].equals("") ? null:date[6]+daySuffix(date[6], dayType));
        SharePreferenceUtils.putObject(application, dateBean);
    }

    /**
     * Chinese gives 号, English gives th, and any other language gives no suffix.
     */
    private String getdayType(){
        Locale locale = LanguageMgr.getCurrentLanguageType(application);
        if(locale.getLanguage().equals("zh")){
            return "号";
        }
        else if(locale.getLanguage().equals("en")){
            return "th";
        }
        return "";
    }

    /**
     * Only the English type is changed: endings 11, 12 and 13 keep th, other endings 1, 2, 3 give
     * st, nd, rd, and the rest keep th; so 21 gets st, 22 nd, 12 th.
     */
    private String daySuffix(String day, String dayType){
        if(!dayType.equals("th") || day.endsWith("11") || day.endsWith("12") || day.endsWith("13")){
            return dayType;
        }
        if(day.endsWith("1")) return "st";
        if(day.endsWith("2")) return "nd";
        if(day.endsWith("3")) return "rd";
        return dayType;
    }

    //时间表显示广告课程
    public List<MySubject1> Adtimetable(){
        List<MySubject1> mySubject = this.mySubject;
        if(CollectionUtils.listIsNotBlank(mySubject) && CollectionUtils.isNotBlack(datebean[6])){
            String date = datebean[6];  //获取周日
            if(date.substring(8).substring(0,1).equals("0")){
                date = datebean[6].substring(9);
            }
            else{
                date = datebean[6].substring(8);
            }
            return SetAdPosition(date);
        }
        return SetAdPosition("");
    }

    //设置广告数据展示状态  date(周日的日期)
    private List<MySubject1> SetAdPosition(String date) {
        List<MySubject1> mySubjectAD = new ArrayList<>();
        // This is a copy of the stored timetable list, so the ad cell is not kept in the stored
        // list.
        mySubjectAD = mySubject == null ? null : new ArrayList<>(mySubject);

        //课表未加载时不添加广告
        if(mySubjectAD != null && !SharePreferenceUtils.getString(application,"TimeAdName","").equals("")){
            if(AdDisplay34){  //如果周日当天的3、4节有课，判断他5、6节课有课
                if(AdDisplay56){
                    if(AdDisplay78){
                        if(!AdDisplay910){   //如果都有课则不展示广告
                            mySubjectAD.add(AdSubject(date,9,"9-10节"));   //在9、10节展示
                        }
                    }
                    else{
                        mySubjectAD.add(AdSubject(date,7,"7-8节"));   //在7、8节展示
                    }
                }
                else{
                    mySubjectAD.add(AdSubject(date,5,"5-6节"));   //在5、6节展示
                }
            }
            else{
                mySubjectAD.add(AdSubject(date,3,"3-4节"));  //在3、4节展示
            }
        }
        return mySubjectAD;
    }

    //创建广告课程结构
    private MySubject1 AdSubject(String date,int num,String classNum){
        MySubject1 adSubject = new MySubject1();
        adSubject.setDate(date);  //日期
        adSubject.setDay(7);  //周日
        adSubject.setNum(num);  //第几节课
        adSubject.setName(SharePreferenceUtils.getString(application,"TimeAdName",""));  //广告课程名
        adSubject.setClassRoom("");
        adSubject.setWeekNum("");
        adSubject.setClassNum(classNum);   //第几节课
        adSubject.setTeacher("示例课堂老师");
        adSubject.setColorRandom(2);
        adSubject.setStep(2);
        return adSubject;
    }



    /**
     * 通过MessageModel发送消息
     * @param dataBusConstant
     * @param source
     * @param value
     */
    public void sendSetValue(final int dataBusConstant, final Object source, final Object value){
        // Same main-thread hop as the single-payload form; value carries the extra result, such as
        // the largest period for 1018 or the timetable with the ad for 1024, and 0 where there is
        // none.
        final Handler handler = new Handler(application.getMainLooper());
        handler.post(new Runnable() {
            /**
             * 处理传递的消息码和参数
             */
            @Override
            public void run() {
                LiveDataBus.get().with("MODULE_APP_HOME_TIMETABLE_EVEN")
                        .setValue(new MessageModel(dataBusConstant, source, value));
            }
        });
    }
}
