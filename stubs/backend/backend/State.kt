// Stand-in for the SwapOp backend (manage/... API): the in-memory data and its loading from /seed.json.
// This is a stand-in for the app's tests and start command, not the real backend.
package backend

import com.squareup.moshi.Moshi
import java.util.Base64

/** An operator account. pwdMd5 = lowercase hex MD5 of the password. */
class Operator(var merchantCode: String, var areaCode: Int, var phone: String, var name: String, var pwdMd5: String)

/**
 * A cabinet door (cabin), its fields as the app reads them. disabledStatus: 0 disabled, 1 enabled.
 * doorStatus: 0 open, 1 closed. boxStatus: 0 empty, 1 waiting to close, 2 opening failed, 3 holding a
 * battery (nothing special), 5 fault.
 */
class Door(
    var doorId: Int,
    var disabledStatus: Int = 1,
    var disabledReason: String? = null,
    var soc: Int = 0,
    var doorStatus: Int = 1,
    var boxStatus: Int = 0,
    var boxTemp: Int = 25,
    var batterySn: String? = null,
    var electricCurrent: String? = null,
    var voltage: String? = null,
    var batteryVoltage: String? = null,
    var phone: String? = null,
)

/** status: 0 normal, 1 disabled, 2 fault. onlineStatus: 1 online, 0 offline. urls: comma-joined photo URLs. */
class Cabinet(
    var id: Int,
    var sn: String,
    var name: String,
    var merchantName: String,
    var address: String,
    var lonLat: String,
    var status: Int,
    var onlineStatus: Int,
    var onShelf: Boolean,
    var urls: String,
    var threshold: Int,
    val doors: MutableList<Door>,
    var restartCount: Int = 0,
    var lastRestart: Long? = null,
) {
    /** Enabled, holds a battery that is not faulty, and its soc reaches the swap threshold. */
    fun exchangeable(d: Door) = d.disabledStatus == 1 && d.batterySn != null && d.boxStatus == 3 && d.soc >= threshold
    val emptyCount get() = doors.count { it.boxStatus == 0 }
    val disabledCount get() = doors.count { it.disabledStatus == 0 }
    /** Faulty doors, and disabled ones that are not empty (an empty disabled door counts as empty). */
    val failedCount get() = doors.count { it.boxStatus == 5 || it.disabledStatus == 0 && it.boxStatus != 0 }
    val validCount get() = doors.count { exchangeable(it) }
    /** Batteries whose soc is greater than the threshold, whatever the door's state. */
    val gtCount get() = doors.count { it.batterySn != null && it.soc > threshold }
}

/** A restart of a battery's electronics: target 0 = all, 1 = DTU, 2 = BMS. */
class BatteryRestart(val target: Int, val time: Long)

/** cfet/dfet: "1" = charge/discharge switch on, "0" = off. usedType: generation set via usedSet (null = never set). */
class Battery(
    var id: Long,
    var sn: String,
    var qrCode: String,
    var model: String?,
    var modelId: Long?,
    var vendorType: Int,
    var onlineStatus: Int,
    var status: Int,
    var deleted: Int,
    var activeStatus: String,
    var chargeStatus: String,
    var soc: Int,
    var amount: String?,
    var coreNumber: String?,
    var coreTemperature: String?,
    var envTemperature: String?,
    var powerTemperature: String?,
    var lonLat: String?,
    var merchantName: String?,
    var proTime: Long?,
    var time: Long?,
    var updTime: Long,
    var cfet: String,
    var dfet: String,
    val voltageList: MutableList<String>,
    var userId: Long? = null,
    var userName: String? = null,
    var phone: String? = null,
    var bindTime: Long? = null,
    var usedType: Int? = null,
    val restarts: MutableList<BatteryRestart> = mutableListOf(),
)

/** status: 0 unused, 1 used, 2 expired. type = the coupon type's id. */
class CouponRecord(
    var type: Int,
    var discount: Double,
    var typeString: String,
    var startTime: Long,
    var endTime: Long,
    var status: Int,
    var statusString: String,
    var usedTime: Long? = null,
    var orderId: Long? = null,
)

/** A rider (user). batterySn = the battery bound to them. otp = the last one-time code issued. */
class Rider(
    var uid: Long,
    var phone: String,
    var realname: String,
    var planName: String?,
    var planExpiry: Long?,
    var daysLeft: Int?,
    var timesRemain: Int?,
    var batterySn: String?,
    var emeContact: String?,
    var emePhone: String?,
    val groupIds: MutableList<Long>,
    val coupons: MutableList<CouponRecord>,
    var otp: String? = null,
)

class CouponType(var id: Long, var name: String, var discount: Double, var validDays: Int)
class Group(var id: Long, var name: String)

/** A swap order. sn = cabinet sn; bidIn/bidOut = battery sns; status 0 init, 1 success, 2 fail. */
class SwapRecord(
    var id: Long, var uid: Long, var phone: String, var sn: String, var bidIn: String?, var bidOut: String?,
    var status: Int, var swapErrorTypeString: String?, var time: Long,
)

/** type: 0 stocking, 1 user bind, 2 user unbind, 3 cabinet report, 4 op bind, 5 op unbind. name/phone = the rider. */
class Transaction(
    var id: Long, var sn: String, var model: String?, var name: String?, var phone: String?,
    var opName: String?, var opPhone: String?, var type: Int, var des: String?, var updTime: Long,
)

/** A cabinet operation log. sn = cabinet sn; status 1 ok, 2 fail; plat 1/2/3; doorId 0 = whole cabinet. */
class OpLog(
    var id: Long, var sn: String, var status: Int, var des: String?, var doorId: Int, var opName: String?,
    var plat: Int, var time: Long, var type: String,
)

class BatteryWarning(var orderId: Long, var alarmDesc: String, var solution: String, var time: Long)
class LifeRecord(var orderId: Long, var ampere: String, var distance: String, var soc: String, var time: Long, var voltage: String)

/** All the stand-in's data. Lock on this object when touching it from another thread. */
class State(
    val operators: MutableList<Operator>,
    val cabinets: MutableList<Cabinet>,
    val batteries: MutableList<Battery>,
    val riders: MutableList<Rider>,
    val couponTypes: MutableList<CouponType>,
    val groups: MutableList<Group>,
    val swapRecords: MutableList<SwapRecord>,
    val transactions: MutableList<Transaction>,
    val opLogs: MutableList<OpLog>,
    val batteryWarnings: MutableList<BatteryWarning>,
    val batteryLife: MutableList<LifeRecord>,
    /** Uploaded and seeded images by id, served at files/<id>.jpg. */
    val files: MutableMap<String, ByteArray>,
    /** Issued tokens and their operator. */
    val tokens: MutableMap<String, Operator> = mutableMapOf(),
) {
    private var lastTime = (opLogs.map { it.time } + transactions.map { it.updTime } + swapRecords.map { it.time }).maxOrNull() ?: 0L

    /** The wall clock, but always later than every seeded time and the previous call, so new entries sort newest. */
    fun now(): Long {
        lastTime = maxOf(System.currentTimeMillis(), lastTime + 1)
        return lastTime
    }

    companion object {
        private val anyAdapter = Moshi.Builder().build().adapter(Any::class.java)

        /** Builds the state from the seed's JSON text; "{base}" in cabinet urls becomes baseUrl. */
        fun load(json: String, baseUrl: String): State {
            val s = anyAdapter.fromJson(json) as Map<*, *>
            return State(
                operators = s.objs("operators").mapTo(mutableListOf()) {
                    Operator(it.req("merchantCode"), it.int("areaCode") ?: 0, it.req("phone"), it.req("name"), it.req("pwd").lowercase())
                },
                cabinets = s.objs("cabinets").mapTo(mutableListOf()) { c ->
                    Cabinet(
                        c.int("id")!!, c.req("sn"), c.req("name"), c.str("merchantName") ?: "", c.str("address") ?: "",
                        c.req("lonLat"), c.int("status") ?: 0, c.int("onlineStatus") ?: 0, c["onShelf"] == true,
                        (c.str("urls") ?: "").replace("{base}", baseUrl), c.int("threshold") ?: 80,
                        c.objs("doors").mapTo(mutableListOf()) { d ->
                            Door(
                                d.int("doorId")!!, d.int("disabledStatus") ?: 1, d.str("disabledReason"), d.int("soc") ?: 0,
                                d.int("doorStatus") ?: 1, d.int("boxStatus") ?: 0, d.int("boxTemp") ?: 25, d.str("batterySn"),
                                d.str("electricCurrent"), d.str("voltage"), d.str("batteryVoltage"), d.str("phone"),
                            )
                        },
                    )
                },
                batteries = s.objs("batteries").mapTo(mutableListOf()) { b ->
                    Battery(
                        b.long("id")!!, b.req("sn"), b.str("qrCode") ?: "", b.str("model"), b.long("modelId"),
                        b.int("vendorType") ?: 1, b.int("onlineStatus") ?: 0, b.int("status") ?: 1, b.int("deleted") ?: 0,
                        b.str("activeStatus") ?: "1", b.str("chargeStatus") ?: "0", b.int("soc") ?: 0, b.str("amount"),
                        b.str("coreNumber"), b.str("coreTemperature"), b.str("envTemperature"), b.str("powerTemperature"),
                        b.str("lonLat"), b.str("merchantName"), b.long("proTime"), b.long("time"), b.long("updTime") ?: 0,
                        b.str("cfet") ?: "1", b.str("dfet") ?: "1",
                        (b["voltageList"] as? List<*>).orEmpty().mapTo(mutableListOf()) { it.toString() },
                        b.long("userId"), b.str("userName"), b.str("phone"), b.long("bindTime"), b.int("usedType"),
                    )
                },
                riders = s.objs("riders").mapTo(mutableListOf()) { r ->
                    Rider(
                        r.long("uid")!!, r.req("phone"), r.req("realname"), r.str("planName"), r.long("planExpiry"),
                        r.int("daysLeft"), r.int("timesRemain"), r.str("batterySn"), r.str("emeContact"), r.str("emePhone"),
                        (r["groupIds"] as? List<*>).orEmpty().mapTo(mutableListOf()) { (it as Number).toLong() },
                        r.objs("coupons").mapTo(mutableListOf()) { c ->
                            CouponRecord(
                                c.int("type") ?: 0, c.dbl("discount") ?: 0.0, c.str("typeString") ?: "", c.long("startTime") ?: 0,
                                c.long("endTime") ?: 0, c.int("status") ?: 0, c.str("statusString") ?: "", c.long("usedTime"), c.long("orderId"),
                            )
                        },
                    )
                },
                couponTypes = s.objs("couponTypes").mapTo(mutableListOf()) {
                    CouponType(it.long("id")!!, it.req("name"), it.dbl("discount") ?: 0.0, it.int("validDays") ?: 30)
                },
                groups = s.objs("groups").mapTo(mutableListOf()) { Group(it.long("id")!!, it.req("name")) },
                swapRecords = s.objs("swapRecords").mapTo(mutableListOf()) {
                    SwapRecord(
                        it.long("id")!!, it.long("uid") ?: 0, it.req("phone"), it.req("sn"), it.str("bidIn"), it.str("bidOut"),
                        it.int("status") ?: 0, it.str("swapErrorTypeString"), it.long("time") ?: 0,
                    )
                },
                transactions = s.objs("transactions").mapTo(mutableListOf()) {
                    Transaction(
                        it.long("id")!!, it.req("sn"), it.str("model"), it.str("name"), it.str("phone"), it.str("opName"),
                        it.str("opPhone"), it.int("type") ?: 0, it.str("des"), it.long("updTime") ?: 0,
                    )
                },
                opLogs = s.objs("opLogs").mapTo(mutableListOf()) {
                    OpLog(
                        it.long("id")!!, it.req("sn"), it.int("status") ?: 1, it.str("des"), it.int("doorId") ?: 0,
                        it.str("opName"), it.int("plat") ?: 1, it.long("time") ?: 0, it.req("type"),
                    )
                },
                batteryWarnings = s.objs("batteryWarnings").mapTo(mutableListOf()) {
                    BatteryWarning(it.long("orderId")!!, it.req("alarmDesc"), it.req("solution"), it.long("time") ?: 0)
                },
                batteryLife = s.objs("batteryLife").mapTo(mutableListOf()) {
                    LifeRecord(it.long("orderId")!!, it.req("ampere"), it.req("distance"), it.req("soc"), it.long("time") ?: 0, it.req("voltage"))
                },
                files = (s["files"] as? Map<*, *>).orEmpty().entries
                    .associateTo(mutableMapOf()) { (k, v) -> k.toString() to Base64.getDecoder().decode(v.toString()) },
            )
        }
    }
}

// Lenient readers for maps parsed by Moshi (numbers arrive as Double; numeric strings are accepted too).

internal fun Map<*, *>.objs(k: String): List<Map<*, *>> = (this[k] as? List<*>).orEmpty().map { it as Map<*, *> }

internal fun Map<*, *>.str(k: String): String? = when (val v = this[k]) {
    null -> null
    is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 1e15) v.toLong().toString() else v.toString()
    else -> v.toString()
}

internal fun Map<*, *>.req(k: String): String = str(k) ?: error("seed: missing \"$k\" in $this")

internal fun Map<*, *>.long(k: String): Long? = when (val v = this[k]) {
    is Number -> v.toDouble().takeIf { it % 1.0 == 0.0 }?.toLong()
    is String -> v.trim().toLongOrNull()
    else -> null
}

internal fun Map<*, *>.int(k: String): Int? = long(k)?.takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt()

internal fun Map<*, *>.dbl(k: String): Double? = when (val v = this[k]) {
    is Number -> v.toDouble()
    is String -> v.trim().toDoubleOrNull()
    else -> null
}
