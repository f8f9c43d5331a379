// Stand-in for the SwapOp backend (manage/... API): the endpoints' work on the in-memory State.
// This is a stand-in for the app's tests and start command, not the real backend. Handlers run locked on the state.
//
// Cabinet door operations (manage/cabinet/control/set/swap, type): "04" open the door (doorId "0" = all doors),
// "06" enable, "07" disable (des = reason, required), "08" close the door, "09" clear the door's fault.
// Cabinet device operations (set/base, type): "00" restart, "10" set the swap threshold (value "0".."100").
package backend

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer
import java.security.SecureRandom
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Api(private val state: State, private val baseUrl: String) {
    private val random = SecureRandom()
    private val empty = emptyMap<String, Any>()

    private val routes: Map<String, (Req) -> Any?> = mapOf(
        "POST manage/account/login" to ::login,
        "POST manage/account/logout" to ::logout,
        "POST manage/cabinet/statistics" to ::statistics,
        "POST manage/cabinet/list" to ::cabinetList,
        "GET manage/cabinet/detail" to ::cabinetDetail,
        "POST manage/cabinet/control/set/base" to ::cabinetDeviceOp,
        "POST manage/cabinet/control/set/swap" to ::cabinetDoorOp,
        "POST manage/cabinet/opList" to ::opList,
        "POST manage/cabinet/homepage/list" to ::homepageList,
        "POST manage/op/cabinet/onshelf" to ::onShelf,
        "POST manage/op/cabinet/offshelf" to ::offShelf,
        "POST manage/op/battery/bind" to ::bind,
        "POST manage/op/battery/unbind" to ::unbind,
        "POST manage/op/battery/exchange" to ::exchange,
        "POST manage/op/battery/usedSet" to ::usedSet,
        "POST manage/op/battery/batteryFault" to ::batteryFault,
        "POST manage/op/battery/batteryLife" to ::batteryLife,
        "POST manage/battery/list" to ::batteryList,
        "GET manage/battery/detail" to ::batteryDetail,
        "POST manage/battery/control/set/status" to ::batteryRestart,
        "POST manage/battery/control/set/usage" to ::batterySwitch,
        "POST manage/battery/transaction/list" to ::transactionList,
        "POST manage/record/swap/list" to ::swapList,
        "POST manage/coupon/list" to ::couponList,
        "POST manage/coupon/send" to ::sendCoupon,
        "POST manage/plan/otp" to ::otp,
        "POST manage/plan/userPlanAndCoupon" to ::planAndCoupon,
        "POST manage/group/list" to ::groupList,
        "POST manage/group/add" to ::addToGroup,
        "POST manage/file/upload" to ::upload,
    )

    /** The handler for a method and path, and the path argument of detail/{sn} ("" otherwise). */
    fun route(method: String, path: String): Pair<(Req) -> Any?, String>? {
        routes["$method $path"]?.let { return it to "" }
        for (prefix in listOf("manage/cabinet/detail", "manage/battery/detail")) {
            val arg = path.removePrefix("$prefix/")
            if (arg != path && arg.isNotEmpty() && '/' !in arg) return routes["$method $prefix"]?.let { it to arg }
        }
        return null
    }

    // ---- account

    private fun login(r: Req): Any {
        val b = r.body
        val op = state.operators.firstOrNull {
            it.merchantCode.equals(b.str("merchantCode")?.trim(), ignoreCase = true) && it.phone == b.str("phone")?.trim() &&
                it.areaCode == b.int("areaCode") && it.pwdMd5.equals(b.str("pwd")?.trim(), ignoreCase = true)
        } ?: fail("Wrong account or password")
        val token = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        state.tokens[token] = op
        return mapOf("token" to token, "name" to op.name, "phone" to op.phone)
    }

    private fun logout(r: Req): Any {
        state.tokens.remove(r.token)
        return empty
    }

    // ---- cabinets

    private fun statistics(r: Req): Any {
        val c = state.cabinets
        return mapOf(
            "count" to c.size, "disabledCount" to c.count { it.status == 1 }, "faultCount" to c.count { it.status == 2 },
            "onlineCount" to c.count { it.onlineStatus == 1 }, "offlineCount" to c.count { it.onlineStatus != 1 },
        )
    }

    private fun cabinetList(r: Req): Any {
        val found = state.cabinets.filter { it.sn.has(r.body.str("sn")) }
        return mapOf("records" to found.page(r.body).map { cabinetJson(it, false) }, "total" to found.size)
    }

    private fun cabinetDetail(r: Req): Any = cabinetJson(cabinetBySn(r.arg), true)

    private fun cabinetDeviceOp(r: Req): Any {
        val c = cabinetById(r.body)
        when (val type = r.body.str("type")) {
            "00" -> {
                c.restartCount++
                c.lastRestart = state.now()
                log(c, type, 0, null, r)
            }
            "10" -> {
                val v = r.body.str("value")?.trim()?.toIntOrNull()?.takeIf { it in 0..100 } ?: fail("Invalid threshold")
                c.threshold = v
                log(c, type, 0, v.toString(), r)
            }
            else -> fail("Unknown operation type: $type")
        }
        return empty
    }

    private fun cabinetDoorOp(r: Req): Any {
        val c = cabinetById(r.body)
        val type = r.body.str("type")
        if (type !in setOf("04", "06", "07", "08", "09")) fail("Unknown operation type: $type")
        val doorArg = r.body.str("doorId")?.trim()
        val all = type == "04" && doorArg == "0"
        val doors = if (all) c.doors else listOf(c.doors.firstOrNull { it.doorId.toString() == doorArg } ?: fail("Door not found"))
        val des = r.body.str("des")?.trim()?.ifEmpty { null }
        if (type == "07" && des == null) fail("Reason required")
        for (d in doors) when (type) {
            "04" -> d.doorStatus = 0
            "06" -> { d.disabledStatus = 1; d.disabledReason = null }
            "07" -> { d.disabledStatus = 0; d.disabledReason = des }
            "08" -> d.doorStatus = 1
            "09" -> {
                if (d.boxStatus != 5) fail("The door has no fault")
                d.boxStatus = if (d.batterySn == null) 0 else 3
            }
        }
        log(c, type!!, if (all) 0 else doors[0].doorId, des, r)
        return empty
    }

    private fun opList(r: Req): Any {
        val c = cabinetBySn(r.body.str("sn"))
        val logs = state.opLogs.filter { it.sn == c.sn }.sortedWith(compareByDescending<OpLog> { it.time }.thenByDescending { it.id })
        return mapOf("records" to logs.page(r.body).map {
            mapOf(
                "id" to it.id, "status" to it.status, "des" to it.des, "doorId" to it.doorId, "opName" to it.opName,
                "plat" to it.plat, "time" to it.time, "type" to it.type,
            )
        })
    }

    private fun homepageList(r: Req): Any {
        val lat = r.body.dbl("latitude") ?: 0.0
        val lng = r.body.dbl("longitude") ?: 0.0
        return state.cabinets.filter { it.onShelf }.groupBy { it.lonLat }.entries
            .sortedBy { (lonLat, _) -> lonLat(lonLat)?.let { distanceKm(lat, lng, it.second, it.first) } ?: Double.MAX_VALUE }
            .map { (lonLat, cabinets) ->
                mapOf("lonLat" to lonLat, "cabinetList" to cabinets.map {
                    mapOf(
                        "sn" to it.sn, "name" to it.name, "urls" to it.urls, "address" to it.address,
                        "onlineStatus" to it.onlineStatus, "doorCount" to it.doors.size, "disabledCount" to it.disabledCount,
                        "emptyCount" to it.emptyCount, "validCount" to it.validCount, "gtCount" to it.gtCount, "lonLat" to it.lonLat,
                    )
                })
            }
    }

    private fun onShelf(r: Req): Any {
        val c = cabinetBySn(r.body.str("sn"))
        val lonLat = r.body.str("lonLat")?.trim().orEmpty()
        lonLat(lonLat) ?: fail("Invalid location")
        c.name = r.body.str("name")?.trim().orEmpty()
        c.address = r.body.str("address")?.trim().orEmpty()
        c.lonLat = lonLat
        c.urls = r.body.str("urls")?.trim().orEmpty()
        c.onShelf = true
        log(c, "200", 0, c.name, r)
        return empty
    }

    private fun offShelf(r: Req): Any {
        val c = cabinetBySn(r.body.str("sn"))
        c.onShelf = false
        log(c, "201", 0, r.body.str("des")?.trim()?.ifEmpty { null }, r)
        return empty
    }

    // ---- battery operations

    private fun bind(r: Req): Any {
        val rider = riderByPhone(r.body.str("phone"))
        val battery = batteryByCode(r.body.str("sn"))
        if (battery.phone != null) fail("Battery ${battery.sn} is already bound to ${battery.phone}")
        if (rider.batterySn != null) fail("Rider already has battery ${rider.batterySn}")
        attach(rider, battery, r.body.str("des"), r.op!!)
        return empty
    }

    private fun unbind(r: Req): Any {
        val rider = riderByPhone(r.body.str("phone"))
        val battery = batteryByCode(r.body.str("sn"))
        if (battery.phone != rider.phone) fail("Battery ${battery.sn} is not bound to this rider")
        detach(rider, battery, r.body.str("des"), r.op!!)
        return empty
    }

    private fun exchange(r: Req): Any {
        val rider = riderByPhone(r.body.str("phone"))
        val old = batteryByCode(r.body.str("oldSn"))
        val new = batteryByCode(r.body.str("newSn")?.ifBlank { null } ?: r.body.str("sn"))
        if (old.phone != rider.phone) fail("Battery ${old.sn} is not bound to this rider")
        if (new === old) fail("The new battery is the same as the old one")
        if (new.phone != null) fail("Battery ${new.sn} is already bound to ${new.phone}")
        val des = "Exchange ${old.sn} -> ${new.sn}"
        val op = r.op!!
        detach(rider, old, des, op)
        attach(rider, new, des, op)
        return empty
    }

    private fun usedSet(r: Req): Any {
        val battery = batteryByCode(r.body.str("phone"))
        battery.usedType = r.body.int("type")?.takeIf { it >= 0 } ?: fail("Invalid battery type")
        battery.updTime = state.now()
        return empty
    }

    private fun batteryFault(r: Req): Any {
        val order = orderOf(r.body)
        return state.batteryWarnings.filter { it.orderId == order.id }.sortedBy { it.time }
            .map { mapOf("alarmDesc" to it.alarmDesc, "solution" to it.solution, "time" to it.time) }
    }

    private fun batteryLife(r: Req): Any {
        val order = orderOf(r.body)
        return state.batteryLife.filter { it.orderId == order.id }.sortedBy { it.time }.map {
            mapOf("ampere" to it.ampere, "distance" to it.distance, "soc" to it.soc, "time" to it.time.toString(), "voltage" to it.voltage)
        }
    }

    // ---- batteries

    private fun batteryList(r: Req): Any {
        val q = r.body.str("sn")
        val found = state.batteries.filter { it.sn.has(q) || (!q.isNullOrBlank() && it.qrCode.has(q)) }.sortedBy { it.id }
        return mapOf("records" to found.page(r.body).map {
            mapOf(
                "id" to it.id, "sn" to it.sn, "qrCode" to it.qrCode, "userName" to it.userName, "phone" to it.phone,
                "onlineStatus" to it.onlineStatus, "updTime" to it.updTime,
            )
        })
    }

    private fun batteryDetail(r: Req): Any {
        val b = batteryByCode(r.arg)
        val rider = state.riders.firstOrNull { it.phone == b.phone }
        return mapOf(
            "activeStatus" to b.activeStatus, "amount" to b.amount, "bindTime" to b.bindTime, "chargeStatus" to b.chargeStatus,
            "coreNumber" to b.coreNumber, "coreTemperature" to b.coreTemperature, "deleted" to b.deleted,
            "emeContact" to rider?.emeContact, "emePhone" to rider?.emePhone, "envTemperature" to b.envTemperature,
            "id" to b.id, "lonLat" to b.lonLat, "merchantName" to b.merchantName, "model" to b.model, "modelId" to b.modelId,
            "onlineStatus" to b.onlineStatus, "phone" to b.phone, "powerTemperature" to b.powerTemperature,
            "proTime" to b.proTime, "qrCode" to b.qrCode, "sn" to b.sn, "soc" to b.soc.toString(), "status" to b.status,
            "time" to b.time, "updTime" to b.updTime, "userId" to b.userId, "userName" to b.userName,
            "vendorType" to b.vendorType, "cfet" to b.cfet, "dfet" to b.dfet, "voltageList" to b.voltageList.toList(),
        )
    }

    /** Restart: type 0 = all, 1 = DTU, 2 = BMS. */
    private fun batteryRestart(r: Req): Any {
        val b = batteryByCode(r.body.str("sn"))
        val target = r.body.int("type")?.takeIf { it in 0..2 } ?: fail("Invalid restart target")
        b.updTime = state.now()
        b.restarts += BatteryRestart(target, b.updTime)
        return empty
    }

    /** Charge/discharge switch: 0 both off, 1 charge off, 2 discharge off, 3 both on. */
    private fun batterySwitch(r: Req): Any {
        val b = batteryByCode(r.body.str("sn"))
        val type = r.body.int("type")?.takeIf { it in 0..3 } ?: fail("Invalid switch type")
        b.cfet = if (type == 0 || type == 1) "0" else "1"
        b.dfet = if (type == 0 || type == 2) "0" else "1"
        b.updTime = state.now()
        return empty
    }

    private fun transactionList(r: Req): Any {
        val q = r.body
        val start = q.long("startTime")
        val end = q.long("endTime")
        val type = q.int("type")
        val found = state.transactions.filter {
            it.sn.has(q.str("sn")) && it.opPhone.has(q.str("opPhone")) && it.des.has(q.str("des")) &&
                (type == null || it.type == type) && (start == null || it.updTime >= start) && (end == null || it.updTime <= end)
        }.sortedWith(compareByDescending<Transaction> { it.updTime }.thenByDescending { it.id })
        return mapOf("records" to found.page(q).map {
            mapOf(
                "id" to it.id, "sn" to it.sn, "model" to it.model, "name" to it.name, "phone" to it.phone,
                "opName" to it.opName, "type" to it.type, "des" to it.des, "updTime" to it.updTime,
            )
        })
    }

    /** Filters: sn = cabinet sn (substring), phone (substring), bid = bidIn or bidOut (substring), status (negative = all). */
    private fun swapList(r: Req): Any {
        val q = r.body
        val bid = q.str("bid")
        val status = q.int("status")?.takeIf { it >= 0 }
        val found = state.swapRecords.filter {
            it.sn.has(q.str("sn")) && it.phone.has(q.str("phone")) && (status == null || it.status == status) &&
                (bid.isNullOrBlank() || it.bidIn.has(bid) || it.bidOut.has(bid))
        }.sortedWith(compareByDescending<SwapRecord> { it.time }.thenByDescending { it.id })
        return mapOf("total" to found.size, "records" to found.page(q).map {
            mapOf(
                "uid" to it.uid, "time" to it.time, "id" to it.id, "bidIn" to it.bidIn, "bidOut" to it.bidOut, "sn" to it.sn,
                "status" to it.status, "swapErrorTypeString" to it.swapErrorTypeString, "phone" to it.phone,
            )
        })
    }

    // ---- riders: coupons, plans, groups

    private fun couponList(r: Req): Any = state.couponTypes.map { mapOf("id" to it.id, "name" to it.name) }

    private fun sendCoupon(r: Req): Any {
        val rider = riderByPhone(r.body.str("phone"))
        val type = state.couponTypes.firstOrNull { it.id == r.body.long("id") } ?: fail("Coupon type not found")
        val n = r.body.str("number")?.trim()?.toIntOrNull()?.takeIf { it in 1..1000 } ?: fail("Invalid number of coupons")
        val now = state.now()
        repeat(n) {
            rider.coupons += CouponRecord(type.id.toInt(), type.discount, type.name, now, now + type.validDays * DAY, 0, "Unused")
        }
        return empty
    }

    /** A new 6-digit code for the rider on each call. */
    private fun otp(r: Req): Any {
        val rider = riderByPhone(r.query["phone"] ?: r.body.str("phone"))
        var code: String
        do {
            code = "%06d".format(random.nextInt(1_000_000))
        } while (code == rider.otp)
        rider.otp = code
        return code
    }

    private fun planAndCoupon(r: Req): Any {
        val rider = riderByPhone(r.body.str("phone"))
        return mapOf(
            "name" to rider.planName, "realname" to rider.realname, "date" to rider.planExpiry, "daysLeft" to rider.daysLeft,
            "timesRemain" to rider.timesRemain, "sn" to rider.batterySn,
            "list" to rider.coupons.sortedByDescending { it.startTime }.map {
                mapOf(
                    "discount" to it.discount, "type" to it.type, "startTime" to it.startTime, "endTime" to it.endTime,
                    "status" to it.status, "usedTime" to it.usedTime, "orderId" to it.orderId,
                    "statusString" to it.statusString, "typeString" to it.typeString,
                )
            },
        )
    }

    private fun groupList(r: Req): Any = state.groups.map { mapOf("id" to it.id, "name" to it.name) }

    private fun addToGroup(r: Req): Any {
        val rider = riderByPhone(r.body.str("phone"))
        val group = state.groups.firstOrNull { it.id == r.body.long("groupId") } ?: fail("Group not found")
        if (group.id in rider.groupIds) fail("Already in the group")
        rider.groupIds += group.id
        return empty
    }

    // ---- files

    /** Multipart: one "files" part per image (stored, answered with its URL) and a "type" part (ignored). */
    private fun upload(r: Req): Any {
        val boundary = r.contentType?.toMediaTypeOrNull()?.parameter("boundary") ?: fail("Expected a multipart body")
        val urls = mutableListOf<Map<String, String>>()
        MultipartReader(Buffer().write(r.raw), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = Regex("""name="([^"]*)"""").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1)
                val bytes = part.body.readByteArray()
                if (name != "files") continue
                var n = state.files.size + 1
                while ("up$n" in state.files) n++
                state.files["up$n"] = bytes
                urls += mapOf("name" to "${baseUrl}files/up$n.jpg")
            }
        }
        if (urls.isEmpty()) fail("No files uploaded")
        return urls
    }

    // ---- helpers

    private fun cabinetJson(c: Cabinet, withDoors: Boolean): Map<String, Any?> {
        val m = mutableMapOf<String, Any?>(
            "id" to c.id, "sn" to c.sn, "name" to c.name, "merchantName" to c.merchantName, "status" to c.status,
            "address" to c.address, "lonLat" to c.lonLat, "doorCount" to c.doors.size, "emptyCount" to c.emptyCount,
            "failedCount" to c.failedCount, "onlineStatus" to c.onlineStatus, "threshold" to c.threshold,
        )
        // exchangeable as the app reads it: 0 the door's battery is ready to swap, 1 not.
        if (withDoors) m["doorList"] = c.doors.map {
            mapOf(
                "doorId" to it.doorId, "exchangeable" to if (c.exchangeable(it)) 0 else 1, "disabledStatus" to it.disabledStatus,
                "disabledReason" to it.disabledReason, "soc" to it.soc, "doorStatus" to it.doorStatus, "boxStatus" to it.boxStatus,
                "boxTemp" to it.boxTemp, "batterySn" to it.batterySn, "electricCurrent" to it.electricCurrent,
                "voltage" to it.voltage, "batteryVoltage" to it.batteryVoltage, "phone" to it.phone,
            )
        }
        return m
    }

    private fun log(c: Cabinet, type: String, doorId: Int, des: String?, r: Req) {
        val id = (state.opLogs.maxOfOrNull { it.id } ?: 0) + 1
        state.opLogs += OpLog(id, c.sn, 1, des, doorId, r.op?.name, r.body.int("plat") ?: 1, state.now(), type)
    }

    private fun attach(rider: Rider, b: Battery, des: String?, op: Operator) {
        b.phone = rider.phone; b.userName = rider.realname; b.userId = rider.uid
        b.bindTime = state.now(); b.updTime = b.bindTime!!
        rider.batterySn = b.sn
        transaction(b, rider, 4, des, op)
    }

    private fun detach(rider: Rider, b: Battery, des: String?, op: Operator) {
        b.phone = null; b.userName = null; b.userId = null; b.bindTime = null
        b.updTime = state.now()
        if (rider.batterySn == b.sn) rider.batterySn = null
        transaction(b, rider, 5, des, op)
    }

    private fun transaction(b: Battery, rider: Rider, type: Int, des: String?, op: Operator) {
        val id = (state.transactions.maxOfOrNull { it.id } ?: 0) + 1
        state.transactions += Transaction(id, b.sn, b.model, rider.realname, rider.phone, op.name, op.phone, type, des, state.now())
    }

    private fun cabinetBySn(sn: String?) =
        state.cabinets.firstOrNull { it.sn.equals(sn?.trim(), ignoreCase = true) } ?: fail("Cabinet not found")

    private fun cabinetById(body: Map<*, *>) = state.cabinets.firstOrNull { it.id == body.int("id") } ?: fail("Cabinet not found")

    /** By sn or QR code, ignoring case. */
    private fun batteryByCode(code: String?): Battery {
        val c = code?.trim()
        if (c.isNullOrEmpty()) fail("Battery not found")
        return state.batteries.firstOrNull { it.sn.equals(c, true) || it.qrCode.equals(c, true) } ?: fail("Battery not found")
    }

    private fun riderByPhone(phone: String?) = state.riders.firstOrNull { it.phone == phone?.trim() } ?: fail("Rider not found")

    private fun orderOf(body: Map<*, *>) = state.swapRecords.firstOrNull { it.id == body.long("id") } ?: fail("Order not found")

    private fun String?.has(q: String?) = q.isNullOrBlank() || this?.contains(q.trim(), ignoreCase = true) == true

    /** Page (1-based) of limit items; limit defaults to 20. */
    private fun <T> List<T>.page(body: Map<*, *>): List<T> {
        val limit = body.int("limit")?.takeIf { it > 0 } ?: 20
        val page = body.int("page")?.takeIf { it > 0 } ?: 1
        return drop(((page - 1).toLong() * limit).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).take(limit)
    }

    /** "lng,lat" as (lng, lat), or null if it is not two numbers in range. */
    private fun lonLat(s: String): Pair<Double, Double>? {
        val p = s.split(',').map { it.trim().toDoubleOrNull() }
        val lng = p.getOrNull(0)
        val lat = p.getOrNull(1)
        return if (p.size == 2 && lng != null && lat != null && lng in -180.0..180.0 && lat in -90.0..90.0) lng to lat else null
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    private companion object {
        const val DAY = 24L * 3600 * 1000
    }
}
