/*
 * Sends the game's HTTP reports and config requests through ModuleMag's task queue, each as a
 * query-style parameter string, and handles the replies in anonymous callbacks. The reply to
 * sendGame sets PayInfoMgr.mClearLv. It then calls setTimeData, which checks whether the current
 * time of day falls in the weekday or weekend window; inside that window it forces mClearLv to 1
 * and GameValue.isAllOnClick to true, and initPayInfo runs after that. A reply of "fail" to
 * sendErroData exits the game, and sendData signs a payment report with an MD5 digest. The game,
 * platform and channel statics feed only sendLogin.
 */
package com.Velnenor.phonegame;

import com.Velnenor.phonegame.UI.wndUI.pay.PayInfoMgr;
import com.Velnenor.plugins.eventHandle.HttpConnectEvent;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.module.HttpTask;
import com.Velnenor.plugins.module.ModuleMag;
import com.Velnenor.plugins.utils.UtilMath;
import com.Velnenor.plugins.utils.UtilRes;
import com.badlogic.gdx.utils.JsonValue;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HttpMag {
	private static HttpMag _mInstance;
	/**当前游戏*/
	public static String mGameName = "XXL";
	/**平台*/
	public static String mPlatName = "zhuque";
	/**渠道*/
	public static String mChannel = "test1";
	/**
	 * Lazily creates the single instance on first call; the private constructor keeps other
	 * classes from building one.
	 */
	public static HttpMag getInstace(){
		if(_mInstance == null ){
			_mInstance = new HttpMag();
		}
		return _mInstance;
	}
	private HttpMag(){
	}
	public void sendLogin(){
		String url = "http://203.0.113.1/SaveActiveUser.php";
		// The last parameter, flag, is sent with an empty value.
		String content = "gamename="+mGameName+"&platform="+mPlatName+"&chanel_id="+mChannel+"&misi="+GdxGame.getInstance().getIMEIStr()+"&flag=";
		System.out.println(url+"?"+content);
		ModuleMag.getInstance().addHttpTask(url, content, iHttpLoginCallBack, "");
	}
/** 是否开启接口 */
	public static boolean mIsOpenHttp = false;
	/**
	 * Shared by sendLogin and sendData; it only prints the response text, so neither caller acts
	 * on the server's answer.
	 */
	private IEventCallBack<HttpConnectEvent> iHttpLoginCallBack = new IEventCallBack<HttpConnectEvent>(){

		@Override
		public void onEventCallBack(HttpConnectEvent e) {
			HttpTask hTask = e.getHttpTarget();
			System.out.println(hTask.getStrRes()+"_");
		}
	};
	public void sendGame(){
	       String url = "http://203.0.113.2:8086/global/gamejson/getjson.php";	
	       String content = "gamename="+GameValue.GameName+"&pname="+GameValue.PName+"&tongdao="+GameValue.td;
	       ModuleMag.getInstance().addHttpTask(url, content, callBackData, "clear");	    	
	   }
	private IEventCallBack<HttpConnectEvent> callBackData = new IEventCallBack<HttpConnectEvent>(){

		@Override
		public void onEventCallBack(HttpConnectEvent e) {
			HttpTask ht = e.getHttpTarget();
			String resultStr = ht.getStrRes();
			JsonValue json = UtilRes.parseJson(resultStr);
			// A null parse result skips everything, leaving mClearLv and the pay info as they
			// were.
			if (json != null) {
				int def = json.getInt("def");
				String weekdayTime = json.getString("Z1_Z5");
				String weekendTime= json.getString("Z6_Z7");
				// mClearLv is set from def first, setTimeData may then overwrite it with 1, and
				// initPayInfo runs only after both assignments.
				PayInfoMgr.mClearLv = def;
				setTimeData(weekdayTime, weekendTime);
				PayInfoMgr.getInstance().initPayInfo();
			}
		}    	
	};
	/**
	 * Each window string is expected as start-end in HH:mm, for example 09:00-18:00; a string with
	 * no '-' makes index 1 throw. All three times are parsed with the same pattern, so they land
	 * on the same day and compare as times of day. The bounds are exclusive, so at exactly 09:00
	 * the check fails. On a Tuesday at 10:30 with 09:00-18:00, isAllOnClick becomes true and
	 * mClearLv becomes 1.
	 */
	private void setTimeData(String weekdayTime,String weekendTime){
		int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		int currTime = date2TimeStamp(sdf.format(System.currentTimeMillis()), "HH:mm");
		String [] timeArr = weekdayTime.split("-");
		int startTime = date2TimeStamp(timeArr[0], "HH:mm");
		int endTime = date2TimeStamp(timeArr[1], "HH:mm");	
		String [] timeArr2 = weekendTime.split("-");
		int startTime2 = date2TimeStamp(timeArr2[0], "HH:mm");
		int endTime2 = date2TimeStamp(timeArr2[1], "HH:mm");		
		// Calendar numbers SUNDAY as 1 and SATURDAY as 7, so days 2 to 6 are Monday to Friday.
		if (day<Calendar.SATURDAY&&day>Calendar.SUNDAY) {
			if (currTime<endTime&&currTime>startTime) {
				GameValue.isAllOnClick = true;
				PayInfoMgr.mClearLv = 1;
				System.out.println("当前时间在设置范围内");
			}	else {
				// Outside the window only the flag is cleared; mClearLv keeps the def value set by
				// the caller.
				GameValue.isAllOnClick = false;
				System.out.println("当前时间不在设置范围");
			}
		}else if (day==Calendar.SATURDAY||day==Calendar.SUNDAY) {
			 if (currTime<endTime2&&currTime>startTime2) {
					GameValue.isAllOnClick = true;
					PayInfoMgr.mClearLv = 1;
					System.out.println("当前时间在范围内");
			}	else {
				GameValue.isAllOnClick = false;
				System.out.println("当前时间不在范围");
			}			
		}

	}


 /*将时间转换为时间戳*/         
 public static Integer date2TimeStamp(String date_str,String format){         
     Integer timeStamp = 0;
	try {
		 SimpleDateFormat sdf = new SimpleDateFormat(format);
		 // Parsing only a time gives a Date on the epoch's first day in the default time zone, so
		 // the result is that time of day in seconds; for example, 01:00 gives 3600 in UTC. On any
		 // parse error the stack trace is printed and 0 is returned.
		 timeStamp = (int) (sdf.parse(date_str).getTime()/1000);
		 return timeStamp;                   
	} catch (Exception e) {
		e.printStackTrace();
	}   
	return timeStamp;                   
 }         
	/**
	 * 域名检测
	 */
	public void sendErroData(){
        String url = "http://203.0.113.2:8086/global/count/checkHeart.php";	
        String content = "gamename="+GameValue.GameName+"&pname="+GameValue.PName+"&tongdao="+GameValue.td;
        ModuleMag.getInstance().addHttpTask(url, content, iHttpExitGameCallBack, "clear");
	}
	//游戏退出接口回调
	private IEventCallBack<HttpConnectEvent> iHttpExitGameCallBack = new IEventCallBack<HttpConnectEvent>(){
		@Override
		public void onEventCallBack(HttpConnectEvent e) {
			HttpTask hTask = e.getHttpTarget();
			// A reply of exactly "fail" exits the game and then throws, so the print below runs
			// only for other replies.
			if(hTask.getStrRes().equals("fail")){
				GdxGame.getInstance().exitGame();
				throw new RuntimeException("报错了！！！！");
			}
			System.out.println(hTask.getStrRes());
		}
	};	
	private IEventCallBack<HttpConnectEvent> iHttpCallBack = new IEventCallBack<HttpConnectEvent>(){
		@Override
		public void onEventCallBack(HttpConnectEvent e) {
		}
	};	
	public void send(){
        String url = "http://203.0.113.2:8086/global/showLv/getshowlv.php";	
        String content = "gamename="+GameValue.GameName+"&pname="+GameValue.PName+"&tongdao="+GameValue.td;
        ModuleMag.getInstance().addHttpTask(url, content, iHttpCallBack, "clear");

	}
	//上报支付数据
	public void sendData(int index,String numPrice,String IMEI){
        // The digest covers the IMEI, the price and a fixed salt, in that order; changing the
        // order changes every md5 value sent.
        String md5Code = IMEI+numPrice+"YOUR_SIGN_SALT";
        // The sign has the form gamename_pname_millis_index, so with index 2 it ends in _2, and
        // the millisecond timestamp makes it differ on each call.
        String signNum = new StringBuilder(String.valueOf(GameValue.GameName)).append("_").append(GameValue.PName).append("_").
        		append(System.currentTimeMillis()).append("_").append(index).toString();
        String url = "http://203.0.113.3:81/global/count/pay.php";	
        String content = "gamename="+GameValue.GameName+"&pname="+GameValue.PName+"&tongdao="+GameValue.td+"&user="+IMEI+"&index="+index+"&num="+numPrice+"&sign="+signNum+"&md5="+UtilMath.string32MD5(md5Code);
        ModuleMag.getInstance().addHttpTask(url, content, iHttpLoginCallBack);
	}
}
