/*
 * Gives the app's data layer one object through which every remote call goes: the constructor
 * builds a Retrofit proxy for each of nine service interfaces and passes it through resultsUnboxed
 * before storing it. Each suspend method forwards its arguments to exactly one service method and
 * returns what that call returns. Most methods pass a typed request object. changeBatteryBind,
 * setChargeSwitch and restartBattery instead build a string-keyed map inside the method. The
 * fields are public, so a caller can also reach a service directly without the wrapper methods.
 */
package com.dorravan.swapop.data.source.remote

import com.dorravan.swapop.data.source.remote.api.AccountService
import com.dorravan.swapop.data.source.remote.api.CabinetService
import com.dorravan.swapop.data.source.remote.api.OpService
import com.dorravan.swapop.data.source.remote.model.request.AddToGroupReq
import com.dorravan.swapop.data.source.remote.model.request.BatteryInfoReq
import com.dorravan.swapop.data.source.remote.model.request.BatteryListReq
import com.dorravan.swapop.data.source.remote.model.request.BatteryTransactionsReq
import com.dorravan.swapop.data.source.remote.model.request.BindBatteryReq
import com.dorravan.swapop.data.source.remote.model.request.CabinetDeviceOpReq
import com.dorravan.swapop.data.source.remote.model.request.CabinetListReq
import com.dorravan.swapop.data.source.remote.model.request.CabinetSwapOpReq
import com.dorravan.swapop.data.source.remote.model.request.GetUserPlanAndCouponReq
import com.dorravan.swapop.data.source.remote.model.request.HomeCabinetListReq
import com.dorravan.swapop.data.source.remote.model.request.LoginReq
import com.dorravan.swapop.data.source.remote.model.request.OffShelfReq
import com.dorravan.swapop.data.source.remote.model.request.OnShelfReq
import com.dorravan.swapop.data.source.remote.model.request.OperationLogsReq
import com.dorravan.swapop.data.source.remote.model.request.SendCouponReq
import com.dorravan.swapop.data.source.remote.model.request.SetBatteryTypeReq
import com.dorravan.swapop.data.source.remote.model.request.SwapRecordReq
import service.BatteryService
import service.CouponService
import service.FileService
import service.GroupService
import service.PlanService
import service.RecordService
import okhttp3.MultipartBody
import retrofit2.Retrofit

/**
 * 远程数据源，只负责调用各个 Retrofit Service，不包含逻辑
 */
class SwapRemoteDataSource(retrofit: Retrofit) {
    // The services' Results reach the callers as Kotlin expects them (resultsUnboxed).
    // Each suspend function keeps its plain JVM name (Java calls them, see the *Continuation classes),
    // though it returns a kotlin.Result.

    val accountService: AccountService = resultsUnboxed(retrofit.create(AccountService::class.java), AccountService::class.java)
    /**
     * opService backs binding and unbinding, life and warning lists, battery type, shelving and
     * rebinding.
     */
    val opService: OpService = resultsUnboxed(retrofit.create(OpService::class.java), OpService::class.java)
    /**
     * cabinetService backs the cabinet list, home list, kanban, detail, swap and device
     * operations, and operation logs.
     */
    val cabinetService: CabinetService = resultsUnboxed(retrofit.create(CabinetService::class.java), CabinetService::class.java)
    val recordService: RecordService = resultsUnboxed(retrofit.create(RecordService::class.java), RecordService::class.java)
    val fileService: FileService = resultsUnboxed(retrofit.create(FileService::class.java), FileService::class.java)
    val couponService: CouponService = resultsUnboxed(retrofit.create(CouponService::class.java), CouponService::class.java)
    val groupService: GroupService = resultsUnboxed(retrofit.create(GroupService::class.java), GroupService::class.java)
    /**
     * batteryService backs the battery list, detail, transactions, charge switch and restart.
     */
    val batteryService: BatteryService = resultsUnboxed(retrofit.create(BatteryService::class.java), BatteryService::class.java)
    /**
     * planService backs both queryOtp and getUserPlanAndCoupon.
     */
    val planService: PlanService = resultsUnboxed(retrofit.create(PlanService::class.java), PlanService::class.java)

    // ---------- Account ----------
    @JvmName("login")
    suspend fun login(req: LoginReq) = accountService.login(req)
    /**
     * No argument goes with logout, so the caller passes nothing here that identifies the session.
     */
    @JvmName("logout")
    suspend fun logout() = accountService.logout()

    // ---------- Cabinet ----------
    @JvmName("getCabinetList")
    suspend fun getCabinetList(req: CabinetListReq) = cabinetService.getCabinetList(req)
    /**
     * The home list has its own request type, so a CabinetListReq cannot be reused for it.
     */
    @JvmName("getHomeCabinetList")
    suspend fun getHomeCabinetList(req: HomeCabinetListReq) = cabinetService.getHomeCabinetList(req)
    /**
     * Takes no arguments, so no filter for the kanban data is passed from this side.
     */
    @JvmName("getKanbanData")
    suspend fun getKanbanData() = cabinetService.getKanbanData()
    /**
     * The sn string goes to the service unchanged, with no trimming or empty check.
     */
    @JvmName("getCabinetDetail")
    suspend fun getCabinetDetail(sn: String) = cabinetService.getCabinetDetail(sn)
    @JvmName("operateCabinetSwap")
    suspend fun operateCabinetSwap(req: CabinetSwapOpReq) = cabinetService.operateCabinetSwap(req)
    @JvmName("operateCabinetDevice")
    suspend fun operateCabinetDevice(req: CabinetDeviceOpReq) = cabinetService.operateCabinetDevice(req)
    @JvmName("getOperationLogs")
    suspend fun getOperationLogs(req: OperationLogsReq) = cabinetService.getOperationLogs(req)

    // ---------- Battery Op (bind, life, etc.) ----------
    @JvmName("bindBattery")
    suspend fun bindBattery(req: BindBatteryReq) = opService.bindBattery(req)
    /**
     * Unbinding reuses BindBatteryReq, so one request object can drive either endpoint; only the
     * called method differs.
     */
    @JvmName("unbindBattery")
    suspend fun unbindBattery(req: BindBatteryReq) = opService.unbindBattery(req)
    @JvmName("getBatteryLifeList")
    suspend fun getBatteryLifeList(req: BatteryInfoReq) = opService.getBatteryLifeList(req)
    /**
     * The life and warning lists share BatteryInfoReq, so a request built for one can be passed to
     * the other.
     */
    @JvmName("getBatteryWarnList")
    suspend fun getBatteryWarnList(req: BatteryInfoReq) = opService.getBatteryWarnList(req)
    @JvmName("setBatteryType")
    suspend fun setBatteryType(req: SetBatteryTypeReq) = opService.setBatteryType(req)
    @JvmName("onShelf")
    suspend fun onShelf(req: OnShelfReq) = opService.onShelf(req)
    /**
     * On-shelf and off-shelf take separate request types, unlike bind and unbind.
     */
    @JvmName("offShelf")
    suspend fun offShelf(req: OffShelfReq) = opService.offShelf(req)

    // newSn 与 sn 传相同的值
    @JvmName("changeBatteryBind")
    suspend fun changeBatteryBind(sn: String, oldSn: String, phone: String) = 
        opService.changeBatteryBind(mapOf("sn" to sn, "oldSn" to oldSn, "newSn" to sn, "phone" to phone))

    // ---------- Battery Info (getList, detail, etc.) ----------
    @JvmName("getBatteryList")
    suspend fun getBatteryList(req: BatteryListReq) = batteryService.getBatteryList(req)
    /**
     * As with getCabinetDetail, the battery sn is forwarded as given.
     */
    @JvmName("getBatteryDetail")
    suspend fun getBatteryDetail(sn: String) = batteryService.getBatteryDetail(sn)
    /**
     * Transactions take their own request type rather than a bare sn as the detail call does.
     */
    @JvmName("getBatteryTransactions")
    suspend fun getBatteryTransactions(req: BatteryTransactionsReq) = batteryService.getBatteryTransactions(req)

    /**
     * The map holds a fixed plat of 1 plus the caller's two values, so setChargeSwitch("B1", 0)
     * sends plat=1, sn=B1, type=0. This method does no range check on type.
     */
    @JvmName("setChargeSwitch")
    suspend fun setChargeSwitch(sn: String, type: Int) =
        batteryService.setChargeSwitch(mapOf("plat" to 1, "sn" to sn, "type" to type))

    /**
     * This builds the same map as setChargeSwitch, including the fixed "plat" of 1. Only the
     * service endpoint differs.
     */
    @JvmName("restartBattery")
    suspend fun restartBattery(sn: String, type: Int) =
        batteryService.restartBattery(mapOf("plat" to 1, "sn" to sn, "type" to type))

    // ---------- Record / Coupon / Plan ----------
    @JvmName("getSwapRecords")
    suspend fun getSwapRecords(req: SwapRecordReq) = recordService.getSwapRecords(req)
    /**
     * The coupon list is fetched with no parameters from this side.
     */
    @JvmName("getCouponList")
    suspend fun getCouponList() = couponService.getCouponList()
    /**
     * SendCouponReq is passed straight through, and nothing here checks that the coupon came from
     * getCouponList.
     */
    @JvmName("sendCoupon")
    suspend fun sendCoupon(req: SendCouponReq) = couponService.sendCoupon(req)
    /**
     * As with getCabinetDetail, phone is not checked here.
     */
    @JvmName("queryOtp")
    suspend fun queryOtp(phone: String) = planService.queryOtp(phone)
    /**
     * Takes a request object, whereas queryOtp takes the bare phone string.
     */
    @JvmName("getUserPlanAndCoupon")
    suspend fun getUserPlanAndCoupon(req: GetUserPlanAndCouponReq) = planService.getUserPlanAndCoupon(req)

    // ---------- Group ----------
    @JvmName("getGroupList")
    suspend fun getGroupList() = groupService.getGroupList()
    /**
     * getGroupList needs no arguments, while adding to a group goes through AddToGroupReq. No
     * remove call appears in this class.
     */
    @JvmName("addToGroup")
    suspend fun addToGroup(req: AddToGroupReq) = groupService.addToGroup(req)

    // ---------- File Upload ----------
    @JvmName("uploadFile")
    suspend fun uploadFile(body: MultipartBody) = fileService.uploadFile(body)
}
