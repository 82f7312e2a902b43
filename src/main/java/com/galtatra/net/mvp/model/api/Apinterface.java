/*
 * Declares the app's server requests for Retrofit, which builds a call for each method from its
 * annotations: a GET with no parameters for the fixed lists and texts, a form-encoded POST for
 * most calls, and a multipart POST for the two uploads. Each method returns an Observable that
 * sends its request when subscribed, once per subscription, and emits the one parsed bean or an
 * error. Several beans serve more than one path, so a change to a bean's fields reaches every call
 * that names it.
 */
package com.galtatra.net.mvp.model.api;

import com.galtatra.net.activity.abx.bean.IntegralIndexBean;
import com.galtatra.net.activity.abx.bean.WxPayBean;
import com.galtatra.net.activity.concrete.ConcreteListBean;
import com.galtatra.net.activity.concrete.TestBean;
import com.galtatra.net.activity.mine.account.cancle.SmsBean;
import com.galtatra.net.activity.mine.myaccount.bean.CzBean;
import com.galtatra.net.activity.mine.myaccount.bean.SyBean;
import com.galtatra.net.activity.transpor.save.CarTypeImageBean;
import com.galtatra.net.activity.transpor.savecommit.InvoiceBean;
import com.galtatra.net.activity.transpor.savedetail.OrderCarListBean;
import com.galtatra.net.activity.transpor.savelist.TransListBean;
import com.galtatra.net.fragment.bean.HomeellBean;
import com.galtatra.net.mvp.model.bean.AgreementBean;
import com.galtatra.net.mvp.model.bean.AppVersionBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BaseInfoBean;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.model.bean.BusinessDetailBean;
import com.galtatra.net.mvp.model.bean.BusinessListBean;
import com.galtatra.net.mvp.model.bean.BusinessOrderDetailBean;
import com.galtatra.net.mvp.model.bean.CarListBean;
import com.galtatra.net.mvp.model.bean.CarTypeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.model.bean.DocomentBean;
import com.galtatra.net.mvp.model.bean.DoregBean;
import com.galtatra.net.mvp.model.bean.ElctronicBean;
import com.galtatra.net.mvp.model.bean.EssUploadBean;
import com.galtatra.net.mvp.model.bean.FactoryDataBean;
import com.galtatra.net.mvp.model.bean.FactorysBean;
import com.galtatra.net.mvp.model.bean.Factyor_Key_Bean;
import com.galtatra.net.mvp.model.bean.FlowbyLifeBean;
import com.galtatra.net.mvp.model.bean.GrabSingDetailBean;
import com.galtatra.net.mvp.model.bean.HomeBannerBean;
import com.galtatra.net.mvp.model.bean.IndexBean;
import com.galtatra.net.mvp.model.bean.IndexSpecBean;
import com.galtatra.net.mvp.model.bean.InfoBean;
import com.galtatra.net.mvp.model.bean.IstxessBean;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.model.bean.MyBusiessOrderBean;
import com.galtatra.net.mvp.model.bean.MyFactoryListBean;
import com.galtatra.net.mvp.model.bean.MyGreeDeBean;
import com.galtatra.net.mvp.model.bean.MyGrobListBean;
import com.galtatra.net.mvp.model.bean.MyMessageBean;
import com.galtatra.net.mvp.model.bean.MyMessageInfo;
import com.galtatra.net.mvp.model.bean.MyReleaseBean;
import com.galtatra.net.mvp.model.bean.MyReleaseDetailBean;
import com.galtatra.net.mvp.model.bean.RegisterSmsBean;
import com.galtatra.net.mvp.model.bean.RobListBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;
import com.galtatra.net.mvp.model.bean.VehicleBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The app server's API. Every path is relative to the base URL that {@link RetrofitUtil} reads from the
 * "galtatra.api" setting; answers are JSON, read into the bean named.
 */
public interface Apinterface {

    /**
     * A GET with no parameters; agreement, disclaimer and setprivacy all answer with
     * AgreementBean, so the three texts share one shape.
     */
    @GET("agreement")
    Observable<AgreementBean> agreement();

    /**
     * Form fields are sent as name=value pairs in the body; Retrofit leaves out a field whose
     * value is null, so the server sees it missing rather than empty.
     */
    @FormUrlEncoded
    @POST("apply_reg")
    Observable<BaseBean> apply_reg(
            @Field("parter_id") String parter_id, @Field("reg_type") String reg_type);

    /** Binds a number for a call: the user's phone, the seller's phone, the user id. */
    @FormUrlEncoded
    @POST("axb")
    Observable<BaseThreeBean> axb(
            @Field("userphone") String userphone, @Field("sjphone") String sjphone,
            @Field("userid") String userid);

    /**
     * Takes no input and answers with a plain BaseBean, the shape shared by many calls in this
     * interface.
     */
    @GET("axbprice")
    Observable<BaseBean> axbprice();

    /**
     * The path is resolved against the base URL, which must end in a slash for the path to be
     * appended rather than replace its last segment.
     */
    @GET("banner")
    Observable<HomeBannerBean> banner();

    /** spec_ids: JSON array text of the chosen specs. */
    @FormUrlEncoded
    @POST("businessEditstation")
    Observable<BaseBean> businessEditstation(
            @Field("user_token") String user_token, @Field("orga_stas_id") String orga_stas_id,
            @Field("orga_stas_name") String orga_stas_name, @Field("spec_ids") String spec_ids,
            @Field("orga_stas_mobile") String orga_stas_mobile,
            @Field("orga_stas_user") String orga_stas_user,
            @Field("orga_stas_lat") String orga_stas_lat,
            @Field("orga_stas_lon") String orga_stas_lon,
            @Field("address_province") String address_province,
            @Field("address_city") String address_city,
            @Field("address_districts") String address_districts,
            @Field("address_details") String address_details,
            @Field("address_location") String address_location, @Field("remark") String remark,
            @Field("staswork") String staswork);

    /** index: the page. */
    @FormUrlEncoded
    @POST("businessList")
    Observable<BusinessListBean> businessList(
            @Field("user_token") String user_token, @Field("index") int index);

    /**
     * Sends both user_token and user_session_id; either may be null, in which case that field is
     * left out.
     */
    @FormUrlEncoded
    @POST("businessmyInfo")
    Observable<BusinessDetailBean> businessmyInfo(
            @Field("user_token") String user_token,
            @Field("user_session_id") String user_session_id);

    /**
     * reg_type is the same field name as in apply_reg and sandCommit, sent as text.
     */
    @FormUrlEncoded
    @POST("businessReg")
    Observable<BaseBean> businessReg(
            @Field("userid") String userid, @Field("reg_type") String reg_type,
            @Field("real_name") String real_name);

    /**
     * Answers with an SmsBean, while loginsms and registersms answer with RegisterSmsBean;
     * delllogin takes the same phone field together with a code.
     */
    @FormUrlEncoded
    @POST("Canclesms")
    Observable<SmsBean> Canclesms(@Field("phone") String phone);

    /**
     * All ten fields are text, vehicle_num included; the answer is a SendCommitBean, as for
     * carEditCommit, edfactoryCommit and sandCommit.
     */
    @FormUrlEncoded
    @POST("carCommit")
    Observable<SendCommitBean> carCommit(
            @Field("parter_id") String parter_id,
            @Field("auth_person_name") String auth_person_name,
            @Field("auth_person_tel") String auth_person_tel,
            @Field("vehicle_type") String vehicle_type,
            @Field("vehicle_number") String vehicle_number,
            @Field("vehicle_reg_number") String vehicle_reg_number,
            @Field("vehicle_range") String vehicle_range, @Field("vehicle_num") String vehicle_num,
            @Field("vehicle_id_code") String vehicle_id_code, @Field("charg_id") String charg_id);

    /**
     * md_id and car_no pick the vehicle; the answer is a VehicleBean, separate from the carList
     * page type.
     */
    @FormUrlEncoded
    @POST("carEdit")
    Observable<VehicleBean> carEdit(@Field("md_id") String md_id, @Field("car_no") String car_no);

    /**
     * Eleven text fields; any left null are dropped from the form, not sent empty.
     */
    @FormUrlEncoded
    @POST("carEditCommit")
    Observable<SendCommitBean> carEditCommit(
            @Field("car_id") String car_id, @Field("car_name") String car_name,
            @Field("car_type_code") String car_type_code, @Field("car_size") String car_size,
            @Field("certificate_num") String certificate_num,
            @Field("certificate_expire_time") String certificate_expire_time,
            @Field("structure_code") String structure_code, @Field("car_file") String car_file,
            @Field("car_id_card_positive") String car_id_card_positive,
            @Field("car_id_card_negative") String car_id_card_negative,
            @Field("car_id_card_sample_file") String car_id_card_sample_file);

    /**
     * The int page is sent as decimal text, so page 2 goes out as page=2.
     */
    @FormUrlEncoded
    @POST("carList")
    Observable<CarListBean> carList(@Field("token") String token, @Field("page") int page);

    /**
     * Sends four text fields with the token last; the answer is only a BaseBean.
     */
    @FormUrlEncoded
    @POST("carprogress")
    Observable<BaseBean> carprogress(
            @Field("car_order_id") String car_order_id, @Field("propor") String propor,
            @Field("number") String number, @Field("token") String token);

    /**
     * Answers with CarTypeBean; getcartype is a different path answering with CarTypeImageBean.
     */
    @GET("carType")
    Observable<CarTypeBean> carType();

    /** token: the user id (USERID). */
    @FormUrlEncoded
    @POST("contrurl")
    Observable<ElctronicBean> contrurl(@Field("token") String token);

    @FormUrlEncoded
    @POST("delcar")
    Observable<BaseBean> delcar(@Field("token") String token, @Field("id") String id);

    /**
     * Takes the same phone field name as Canclesms plus a code, and answers with a BaseBean.
     */
    @FormUrlEncoded
    @POST("delllogin")
    Observable<BaseBean> delllogin(@Field("phone") String phone, @Field("code") String code);

    /**
     * orga_stas_id is an int here but a String in businessEditstation; a form body carries both as
     * text, so an int id 15 goes out as orga_stas_id=15.
     */
    @FormUrlEncoded
    @POST("delstationDelete")
    Observable<BaseBean> delstationDelete(
            @Field("user_token") String user_token, @Field("orga_stas_id") int orga_stas_id);

    /**
     * Sand and stone order: site id and "lng,lat", destination name, distance, tonnage, tax rate,
     * estimate, receiving mode, total, destination city.
     */
    @FormUrlEncoded
    @POST("detailsCommit")
    Observable<CommitBean> detailsCommit(
            @Field("userid") String userid, @Field("factory_id") String factory_id,
            @Field("cartype") String cartype, @Field("lnglat") String lnglat,
            @Field("destination") String destination, @Field("distance") String distance,
            @Field("demand") String demand, @Field("tax_rate") String tax_rate,
            @Field("estimate") String estimate, @Field("charging") String charging,
            @Field("addmoney") String addmoney, @Field("destinationcity") String destinationcity);

    /**
     * Same answer type as agreement; only the path differs.
     */
    @GET("disclaimer")
    Observable<AgreementBean> disclaimer();

    /** index: the page. */
    @FormUrlEncoded
    @POST("docoment")
    Observable<DocomentBean> docoment(
            @Field("user_token") String user_token, @Field("index") int index);

    /**
     * dologin and doreg both answer with DoregBean, but their field names differ: mobile and code
     * here, user_mobile and yzmcode there.
     */
    @FormUrlEncoded
    @POST("dologin")
    Observable<DoregBean> dologin(@Field("mobile") String mobile, @Field("code") String code);

    /** yzmcode: the SMS code. */
    @FormUrlEncoded
    @POST("doreg")
    Observable<DoregBean> doreg(
            @Field("user_mobile") String user_mobile, @Field("yzmcode") String yzmcode);

    /**
     * Fifteen text fields, token last; the four factory_address fields go out separately, each
     * dropped if null.
     */
    @FormUrlEncoded
    @POST("edfactoryCommit")
    Observable<SendCommitBean> edfactoryCommit(
            @Field("id") String id, @Field("factory_name") String factory_name,
            @Field("factory_type") String factory_type,
            @Field("factory_address1") String factory_address1,
            @Field("factory_address2") String factory_address2,
            @Field("factory_address3") String factory_address3,
            @Field("factory_address4") String factory_address4, @Field("address") String address,
            @Field("introduce") String introduce, @Field("url1") String url1,
            @Field("url2") String url2, @Field("url3") String url3,
            @Field("capacity") String capacity, @Field("way") String way,
            @Field("token") String token);

    /** token: the user id (USERID). */
    @FormUrlEncoded
    @POST("ellisess")
    Observable<HomeellBean> ellisess(@Field("token") String token);

    /** One part "file" (the picture or document). */
    @Multipart
    @POST("fac_upload")
    Observable<CommitBean> fac_upload(@Part List<MultipartBody.Part> parts);

    /** Both "lng,lat". */
    @FormUrlEncoded
    @POST("factiry_distance")
    Observable<DistanceBean> factiry_distance(
            @Field("origin") String origin, @Field("destination") String destination);

    /**
     * The id goes as text; the answer type FactoryDataBean is not shared with any other path here.
     */
    @FormUrlEncoded
    @POST("factiryinfo")
    Observable<FactoryDataBean> factiryinfo(@Field("id") String id);

    /** Sites near the position, filtered by key and delivery. */
    @FormUrlEncoded
    @POST("factory")
    Observable<FactorysBean> factory(
            @Field("page") int page, @Field("longitude") String longitude,
            @Field("latitude") String latitude, @Field("key") String key,
            @Field("delivery") String delivery);

    @FormUrlEncoded
    @POST("factorydelfactory")
    Observable<BaseBean> factorydelfactory(
            @Field("factory_id") String factory_id, @Field("token") String token);

    /** Callers pass the user id as token and the page as user_id. */
    @FormUrlEncoded
    @POST("factorymlist")
    Observable<MyFactoryListBean> factorymlist(
            @Field("token") String token, @Field("user_id") int user_id);

    /**
     * Takes the id and the token; the answer is MyGreeDeBean, used by no other path here.
     */
    @FormUrlEncoded
    @POST("factorymyInfo")
    Observable<MyGreeDeBean> factorymyInfo(@Field("id") String id, @Field("token") String token);

    /**
     * facty_key and stationkey answer with the same Factyor_Key_Bean, so their lists share one
     * shape.
     */
    @GET("facty_key")
    Observable<Factyor_Key_Bean> facty_key();

    @FormUrlEncoded
    @POST("flowbyfile")
    Observable<FlowbyLifeBean> flowbyfile(
            @Field("order_no") String order_no, @Field("flow_id") String flow_id,
            @Field("step") String step, @Field("result") String result,
            @Field("oper_remark") String oper_remark, @Field("key") String key);

    @GET("getcartype")
    Observable<CarTypeImageBean> getcartype();

    /**
     * A GET answering with InfoBean, the same type that ordersave and saveedit return.
     */
    @GET("getfregt")
    Observable<InfoBean> getfregt();

    @GET("getinvoice")
    Observable<InvoiceBean> getinvoice();

    /**
     * Sends only user_id as text; the answer is a BaseInfoBean.
     */
    @FormUrlEncoded
    @POST("getletter")
    Observable<BaseInfoBean> getletter(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("getTest")
    Observable<TestBean> getTest(@Field("id") String id);

    /**
     * version is an int, so the caller's version number goes out as decimal text, 12 as
     * version=12.
     */
    @FormUrlEncoded
    @POST("getversion")
    Observable<AppVersionBean> getversion(@Field("version") int version);

    /**
     * No parameters; the answer is IndexBean, distinct from the IndexSpecBean of stationspecIndex.
     */
    @GET("index")
    Observable<IndexBean> index();

    /**
     * integral, integrallist and integralmoney each send only the token, and each answers with its
     * own bean.
     */
    @FormUrlEncoded
    @POST("integral")
    Observable<IntegralIndexBean> integral(@Field("token") String token);

    @FormUrlEncoded
    @POST("integrallist")
    Observable<SyBean> integrallist(@Field("token") String token);

    @FormUrlEncoded
    @POST("integralmoney")
    Observable<CzBean> integralmoney(@Field("token") String token);

    /**
     * userid here, not token or user_token; field names vary between paths and are sent exactly as
     * written.
     */
    @FormUrlEncoded
    @POST("isaxb")
    Observable<BaseBean> isaxb(@Field("userid") String userid);

    /**
     * Only order_no is sent, with no user field alongside it.
     */
    @FormUrlEncoded
    @POST("istxess")
    Observable<IstxessBean> istxess(@Field("order_no") String order_no);

    /**
     * loginsms sends mobile while registersms sends phone; both answer with RegisterSmsBean.
     */
    @FormUrlEncoded
    @POST("loginsms")
    Observable<RegisterSmsBean> loginsms(@Field("mobile") String mobile);

    /**
     * Only the token is sent; nothing comes back but a BaseBean.
     */
    @FormUrlEncoded
    @POST("logintime")
    Observable<BaseBean> logintime(@Field("token") String token);

    @FormUrlEncoded
    @POST("messadd")
    Observable<BaseBean> messadd(
            @Field("user_token") String user_token, @Field("index_id") String index_id,
            @Field("remark") String remark);

    /** Parts "image" (the picture) and "userid". */
    @Multipart
    @POST("my_avatar")
    Observable<BaseBean> my_avatar(@Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST("my_info")
    Observable<MineBean> my_info(@Field("user_id") String user_id);

    /**
     * myCarList and orderCarList share one signature, page then token, and the MyGrobListBean
     * answer; only the path tells them apart.
     */
    @FormUrlEncoded
    @POST("myCarList")
    Observable<MyGrobListBean> myCarList(@Field("page") int page, @Field("token") String token);

    /**
     * Here the token comes first and the page second, the reverse of myCarList; the form fields
     * are named, so the order only affects the body's layout.
     */
    @FormUrlEncoded
    @POST("myletter")
    Observable<MyMessageBean> myletter(@Field("token") String token, @Field("page") int page);

    /**
     * Sends letter_id with the token; mylettinfo instead names the item message_id and sends
     * user_id.
     */
    @FormUrlEncoded
    @POST("myletterread")
    Observable<BaseBean> myletterread(
            @Field("letter_id") String letter_id, @Field("token") String token);

    @FormUrlEncoded
    @POST("mylettinfo")
    Observable<MyMessageInfo> mylettinfo(
            @Field("message_id") String message_id, @Field("user_id") String user_id);

    /**
     * bill_status is an int, sent as decimal text with the page and token, so page 1 and
     * bill_status 0 become page=1 and bill_status=0.
     */
    @FormUrlEncoded
    @POST("myRelease")
    Observable<MyReleaseBean> myRelease(
            @Field("page") int page, @Field("token") String token,
            @Field("bill_status") int bill_status);

    /**
     * Takes order_id as text, like every other order_id field in this interface.
     */
    @FormUrlEncoded
    @POST("myReleaseDetail")
    Observable<MyReleaseDetailBean> myReleaseDetail(
            @Field("token") String token, @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("ordercarCommit")
    Observable<BaseBean> ordercarCommit(
            @Field("id") String id, @Field("token") String token, @Field("carid") String carid,
            @Field("carxoor") String carxoor);

    @FormUrlEncoded
    @POST("orderCarList")
    Observable<MyGrobListBean> orderCarList(@Field("page") int page, @Field("token") String token);

    /**
     * Unlike orderCarList, which sends a token, this sends order_id and user_id.
     */
    @FormUrlEncoded
    @POST("orderCarListDetail")
    Observable<GrabSingDetailBean> orderCarListDetail(
            @Field("order_id") String order_id, @Field("user_id") String user_id);

    /**
     * status is sent as text here, while each order in the TransListBean answer carries an int
     * status; page goes as decimal text.
     */
    @FormUrlEncoded
    @POST("orderClist")
    Observable<TransListBean> orderClist(
            @Field("page") int page, @Field("userid") String userid,
            @Field("status") String status);

    /**
     * orderid here has no underscore, unlike order_id in most other calls; the form field name is
     * sent exactly as written.
     */
    @FormUrlEncoded
    @POST("orderinfo")
    Observable<OrderCarListBean> orderinfo(
            @Field("userid") String userid, @Field("orderid") String orderid);

    /**
     * orderrepeal, repeal and stationrepeal take different field pairs: order_id with token here,
     * userid with id, and userid with order_id.
     */
    @FormUrlEncoded
    @POST("orderrepeal")
    Observable<BaseBean> orderrepeal(
            @Field("order_id") String order_id, @Field("token") String token);

    /**
     * Eighteen text fields, including the three image fields; any null one is left out of the
     * form. The answer is an InfoBean, as for getfregt and saveedit.
     */
    @FormUrlEncoded
    @POST("ordersave")
    Observable<InfoBean> ordersave(
            @Field("userid") String userid, @Field("commodity") String commodity,
            @Field("ower_tel") String ower_tel, @Field("car_id") String car_id,
            @Field("origin") String origin, @Field("c_car_id") String c_car_id,
            @Field("start_site") String start_site, @Field("destination") String destination,
            @Field("z_car_id") String z_car_id, @Field("terminal") String terminal,
            @Field("distance") String distance, @Field("number") String number,
            @Field("discount") String discount, @Field("freight") String freight,
            @Field("order_amount") String order_amount,
            @Field("commodity_img") String commodity_img, @Field("stoa_img") String stoa_img,
            @Field("unloading_img") String unloading_img);

    /**
     * Sends name, card_num and driver_mobile with no token or user id; the answer is a BaseBean.
     */
    @FormUrlEncoded
    @POST("realname")
    Observable<BaseBean> realname(
            @Field("name") String name, @Field("card_num") String card_num,
            @Field("driver_mobile") String driver_mobile);

    /**
     * index_card is the only int among the eight fields and goes out as decimal text; the rest are
     * strings.
     */
    @FormUrlEncoded
    @POST("reg")
    Observable<BaseBean> reg(
            @Field("user_token") String user_token, @Field("index_card") int index_card,
            @Field("index_type") String index_type, @Field("index_remark") String index_remark,
            @Field("index_name") String index_name, @Field("index_address") String index_address,
            @Field("index_phone") String index_phone, @Field("index_contact") String index_contact);

    /**
     * Answers with RegisterSmsBean like loginsms, but the number goes in a field named phone.
     */
    @FormUrlEncoded
    @POST("registersms")
    Observable<RegisterSmsBean> registersms(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("repeal")
    Observable<BaseBean> repeal(@Field("userid") String userid, @Field("id") String id);

    /**
     * robcarlist and roblist share one signature and the RobListBean answer; a null keyword is
     * left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("robcarlist")
    Observable<RobListBean> robcarlist(
            @Field("page") int page, @Field("token") String token,
            @Field("keyword") String keyword);

    /**
     * Same fields as robcarlist: the int page, the token and the keyword text.
     */
    @FormUrlEncoded
    @POST("roblist")
    Observable<RobListBean> roblist(
            @Field("page") int page, @Field("token") String token,
            @Field("keyword") String keyword);

    /** charge_pile: JSON array text of the charging piles. */
    @FormUrlEncoded
    @POST("sandAddstationCommit")
    Observable<BaseBean> sandAddstationCommit(
            @Field("parter_id") String parter_id, @Field("station_name") String station_name,
            @Field("charge_pile") String charge_pile,
            @Field("station_address") String station_address,
            @Field("station_longitude") String station_longitude,
            @Field("station_latitude") String station_latitude,
            @Field("station_operation_time") String station_operation_time,
            @Field("station_area_code") String station_area_code,
            @Field("busiess_type") String busiess_type, @Field("link_tel") String link_tel,
            @Field("link_name") String link_name,
            @Field("check_capabilities") String check_capabilities,
            @Field("station_status") String station_status,
            @Field("station_feature") String station_feature);

    /**
     * Fourteen text fields; starttime and endtime go as the caller formats them, with no
     * conversion here.
     */
    @FormUrlEncoded
    @POST("sandCommit")
    Observable<SendCommitBean> sandCommit(
            @Field("userid") String userid, @Field("reg_type") String reg_type,
            @Field("legal_person_name") String legal_person_name, @Field("id_cord") String id_cord,
            @Field("business_license") String business_license,
            @Field("business_type") String business_type, @Field("address") String address,
            @Field("starttime") String starttime, @Field("endtime") String endtime,
            @Field("range") String range, @Field("acc_codereg") String acc_codereg,
            @Field("link_name") String link_name, @Field("link_tel") String link_tel,
            @Field("check") String check);

    /**
     * Nineteen text fields with no token or user id field among them; load_date is sent as the
     * given text.
     */
    @FormUrlEncoded
    @POST("saveedit")
    Observable<InfoBean> saveedit(
            @Field("client_name") String client_name, @Field("phone_number") String phone_number,
            @Field("address_id") String address_id,
            @Field("contacts_user_number") String contacts_user_number, @Field("yl") String yl,
            @Field("ph") String ph, @Field("mg") String mg, @Field("adnot") String adnot,
            @Field("feight") String feight, @Field("start_province") String start_province,
            @Field("start_area") String start_area, @Field("start_city") String start_city,
            @Field("start_address") String start_address,
            @Field("end_province") String end_province, @Field("end_area") String end_area,
            @Field("end_city") String end_city, @Field("end_address") String end_address,
            @Field("load_date") String load_date, @Field("enterprise_name") String enterprise_name);

    /** type: which page, e.g. "memberprivacy". */
    @FormUrlEncoded
    @POST("setprivacy")
    Observable<AgreementBean> setprivacy(@Field("type") String type);

    /**
     * silorder and silorderCar share one signature: order_id text, an int type and the token; type
     * 2 goes out as type=2.
     */
    @FormUrlEncoded
    @POST("silorder")
    Observable<BaseBean> silorder(
            @Field("order_id") String order_id, @Field("type") int type,
            @Field("token") String token);

    /**
     * Same fields as silorder under another path.
     */
    @FormUrlEncoded
    @POST("silorderCar")
    Observable<BaseBean> silorderCar(
            @Field("order_id") String order_id, @Field("type") int type,
            @Field("token") String token);

    /**
     * Takes user_id and order_id, both text; the answer is BusinessOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("stationDetail")
    Observable<BusinessOrderDetailBean> stationDetail(
            @Field("user_id") String user_id, @Field("order_id") String order_id);

    /**
     * Sends order_id with the token; the answer is a BaseBean.
     */
    @FormUrlEncoded
    @POST("stationFq")
    Observable<BaseBean> stationFq(
            @Field("order_id") String order_id, @Field("token") String token);

    /** status: callers send "-1". */
    @FormUrlEncoded
    @POST("stationinfo")
    Observable<MyBusiessOrderBean> stationinfo(
            @Field("page") int page, @Field("token") String token, @Field("status") String status);

    /**
     * Same answer type as facty_key, a GET with no parameters.
     */
    @GET("stationkey")
    Observable<Factyor_Key_Bean> stationkey();

    /** Callers pass "lng,lat", the search key and the delivery filter. */
    @FormUrlEncoded
    @POST("stationlist")
    Observable<ConcreteListBean> stationlist(
            @Field("page") int page, @Field("lng") String lng, @Field("lnglat") String lnglat,
            @Field("id") String id);

    /**
     * Uses userid and order_id, unlike orderrepeal's order_id and token.
     */
    @FormUrlEncoded
    @POST("stationrepeal")
    Observable<BaseBean> stationrepeal(
            @Field("userid") String userid, @Field("order_id") String order_id);

    /**
     * Fifteen text fields, the position among them as longitud and latitude text; the answer is a
     * CommitBean, as for detailsCommit and fac_upload.
     */
    @FormUrlEncoded
    @POST("stationsave")
    Observable<CommitBean> stationsave(
            @Field("jiazheng") String jiazheng, @Field("id") String id,
            @Field("diaoche") String diaoche, @Field("mine") String mine,
            @Field("nalirenyuan") String nalirenyuan, @Field("numr") String numr,
            @Field("yunfei") String yunfei, @Field("xgcl") String xgcl, @Field("xgzc") String xgzc,
            @Field("clerar") String clerar, @Field("hench") String hench,
            @Field("peispeed") String peispeed, @Field("uid") String uid,
            @Field("longitud") String longitud, @Field("latitude") String latitude);

    /**
     * A GET whose IndexSpecBean is the only use of that type here.
     */
    @GET("stationspecIndex")
    Observable<IndexSpecBean> stationspecIndex();

    /**
     * Nine text fields led by the token; orga_info_id is text here, where delstationDelete sends
     * its orga_stas_id as an int.
     */
    @FormUrlEncoded
    @POST("updatereg")
    Observable<BaseBean> updatereg(
            @Field("token") String token, @Field("orga_info_id") String orga_info_id,
            @Field("orga_info_address") String orga_info_address,
            @Field("orga_info_contact") String orga_info_contact,
            @Field("orga_info_remark") String orga_info_remark,
            @Field("orga_info_name") String orga_info_name,
            @Field("orga_info_account") String orga_info_account,
            @Field("orga_info_credit") String orga_info_credit,
            @Field("orga_info_mobile") String orga_info_mobile);

    /** Callers pass the user id and the document id. */
    @FormUrlEncoded
    @POST("upload")
    Observable<EssUploadBean> upload(@Field("token") String token, @Field("file") String file);

    /** Callers pass the user id, the amount and the item id. */
    @FormUrlEncoded
    @POST("wechat")
    Observable<WxPayBean> wechat(
            @Field("id") String id, @Field("price") String price, @Field("num") String num);
}
