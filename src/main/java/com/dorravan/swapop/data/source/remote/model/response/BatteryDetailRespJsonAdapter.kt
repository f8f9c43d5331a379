/*
 * Converts between JSON objects and BatteryDetailResp with Moshi. It reads keys by their position
 * in a fixed name table and hands each value to one of six shared per-type adapters, built once
 * from the Moshi instance. fromJson gathers each property into a local and skips unknown keys.
 * Only after the object closes does it build the result, and it fails if deleted, id or status
 * never appeared. toJson writes all thirty-one properties in table order. Callers that may pass or
 * receive null must wrap this adapter with nullSafe(), because toJson rejects a null value.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BatteryDetailRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BatteryDetailResp>() {
  /**
   * selectName returns the position of each name in this list, so the when branches in fromJson
   * depend on this order: deleted sits at index 6 and voltageList at 30. Inserting or reordering a
   * name here without renumbering those branches would route values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeStatus", "amount",
      "bindTime", "chargeStatus", "coreNumber", "coreTemperature", "deleted", "emeContact",
      "emePhone", "envTemperature", "id", "lonLat", "merchantName", "model", "modelId",
      "onlineStatus", "phone", "powerTemperature", "proTime", "qrCode", "sn", "soc", "status",
      "time", "updTime", "userId", "userName", "vendorType", "cfet", "dfet", "voltageList")

  /**
   * Shared by every String? property. The nullable adapters accept a JSON null and yield null
   * instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activeStatus")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "bindTime")

  /**
   * Built for the primitive int type and used only for deleted and status, which fromJson treats
   * as required. A JSON null for either makes parsing fail instead of being stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "deleted")

  /**
   * Primitive long adapter used only for id, the one required Long property. modelId, userId and
   * the timestamps use the nullable variant.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "onlineStatus")

  /**
   * Reads voltageList as a JSON array of strings, and the whole list may itself be null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "voltageList")

  override fun toString(): String = "GeneratedJsonAdapter(BatteryDetailResp)"

  /**
   * Every local starts as null, so a key absent from the input leaves its property null. When a
   * key is repeated in one object, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): BatteryDetailResp {
    var activeStatus: String? = null
    var amount: String? = null
    var bindTime: Long? = null
    var chargeStatus: String? = null
    var coreNumber: String? = null
    var coreTemperature: String? = null
    var deleted: Int? = null
    var emeContact: String? = null
    var emePhone: String? = null
    var envTemperature: String? = null
    var id: Long? = null
    var lonLat: String? = null
    var merchantName: String? = null
    var model: String? = null
    var modelId: Long? = null
    var onlineStatus: Int? = null
    var phone: String? = null
    var powerTemperature: String? = null
    var proTime: Long? = null
    var qrCode: String? = null
    var sn: String? = null
    var soc: String? = null
    var status: Int? = null
    var time: Long? = null
    var updTime: Long? = null
    var userId: Long? = null
    var userName: String? = null
    var vendorType: Int? = null
    var cfet: String? = null
    var dfet: String? = null
    var voltageList: List<String>? = null
    // beginObject fails when the next value is not an object, including a top-level null, so this
    // method never returns null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activeStatus = nullableStringAdapter.fromJson(reader)
        1 -> amount = nullableStringAdapter.fromJson(reader)
        2 -> bindTime = nullableLongAdapter.fromJson(reader)
        3 -> chargeStatus = nullableStringAdapter.fromJson(reader)
        4 -> coreNumber = nullableStringAdapter.fromJson(reader)
        5 -> coreTemperature = nullableStringAdapter.fromJson(reader)
        // deleted, id and status are checked twice. A null value is rejected here with its JSON
        // path, and a key that never appears is reported only after the object closes.
        6 -> deleted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted", "deleted",
            reader)
        7 -> emeContact = nullableStringAdapter.fromJson(reader)
        8 -> emePhone = nullableStringAdapter.fromJson(reader)
        9 -> envTemperature = nullableStringAdapter.fromJson(reader)
        10 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        11 -> lonLat = nullableStringAdapter.fromJson(reader)
        12 -> merchantName = nullableStringAdapter.fromJson(reader)
        13 -> model = nullableStringAdapter.fromJson(reader)
        14 -> modelId = nullableLongAdapter.fromJson(reader)
        15 -> onlineStatus = nullableIntAdapter.fromJson(reader)
        16 -> phone = nullableStringAdapter.fromJson(reader)
        17 -> powerTemperature = nullableStringAdapter.fromJson(reader)
        18 -> proTime = nullableLongAdapter.fromJson(reader)
        19 -> qrCode = nullableStringAdapter.fromJson(reader)
        20 -> sn = nullableStringAdapter.fromJson(reader)
        21 -> soc = nullableStringAdapter.fromJson(reader)
        22 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        23 -> time = nullableLongAdapter.fromJson(reader)
        24 -> updTime = nullableLongAdapter.fromJson(reader)
        25 -> userId = nullableLongAdapter.fromJson(reader)
        26 -> userName = nullableStringAdapter.fromJson(reader)
        27 -> vendorType = nullableIntAdapter.fromJson(reader)
        28 -> cfet = nullableStringAdapter.fromJson(reader)
        29 -> dfet = nullableStringAdapter.fromJson(reader)
        30 -> voltageList = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName consumes the unmatched key and skipValue consumes its
          // value, including any nested object or array, which leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked while the result is built, and deleted is checked first. For
    // example, {"id":7,"status":1} is read without error but then throws a missing-property error
    // for deleted.
    return BatteryDetailResp(
        activeStatus = activeStatus,
        amount = amount,
        bindTime = bindTime,
        chargeStatus = chargeStatus,
        coreNumber = coreNumber,
        coreTemperature = coreTemperature,
        deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
        emeContact = emeContact,
        emePhone = emePhone,
        envTemperature = envTemperature,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lonLat = lonLat,
        merchantName = merchantName,
        model = model,
        modelId = modelId,
        onlineStatus = onlineStatus,
        phone = phone,
        powerTemperature = powerTemperature,
        proTime = proTime,
        qrCode = qrCode,
        sn = sn,
        soc = soc,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        time = time,
        updTime = updTime,
        userId = userId,
        userName = userName,
        vendorType = vendorType,
        cfet = cfet,
        dfet = dfet,
        voltageList = voltageList
    )
  }

  /**
   * Emits every key in options order. Nullable properties go through their nullable adapters,
   * which write JSON null, and whether such keys then appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BatteryDetailResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeStatus")
    nullableStringAdapter.toJson(writer, value_.activeStatus)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("bindTime")
    nullableLongAdapter.toJson(writer, value_.bindTime)
    writer.name("chargeStatus")
    nullableStringAdapter.toJson(writer, value_.chargeStatus)
    writer.name("coreNumber")
    nullableStringAdapter.toJson(writer, value_.coreNumber)
    writer.name("coreTemperature")
    nullableStringAdapter.toJson(writer, value_.coreTemperature)
    writer.name("deleted")
    // deleted and status are written as plain numbers with no null case, since they go through the
    // primitive int adapter.
    intAdapter.toJson(writer, value_.deleted)
    writer.name("emeContact")
    nullableStringAdapter.toJson(writer, value_.emeContact)
    writer.name("emePhone")
    nullableStringAdapter.toJson(writer, value_.emePhone)
    writer.name("envTemperature")
    nullableStringAdapter.toJson(writer, value_.envTemperature)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("lonLat")
    nullableStringAdapter.toJson(writer, value_.lonLat)
    writer.name("merchantName")
    nullableStringAdapter.toJson(writer, value_.merchantName)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("modelId")
    nullableLongAdapter.toJson(writer, value_.modelId)
    writer.name("onlineStatus")
    nullableIntAdapter.toJson(writer, value_.onlineStatus)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("powerTemperature")
    nullableStringAdapter.toJson(writer, value_.powerTemperature)
    writer.name("proTime")
    nullableLongAdapter.toJson(writer, value_.proTime)
    writer.name("qrCode")
    nullableStringAdapter.toJson(writer, value_.qrCode)
    writer.name("sn")
    nullableStringAdapter.toJson(writer, value_.sn)
    writer.name("soc")
    nullableStringAdapter.toJson(writer, value_.soc)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("time")
    nullableLongAdapter.toJson(writer, value_.time)
    writer.name("updTime")
    nullableLongAdapter.toJson(writer, value_.updTime)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("vendorType")
    nullableIntAdapter.toJson(writer, value_.vendorType)
    writer.name("cfet")
    nullableStringAdapter.toJson(writer, value_.cfet)
    writer.name("dfet")
    nullableStringAdapter.toJson(writer, value_.dfet)
    writer.name("voltageList")
    nullableListOfStringAdapter.toJson(writer, value_.voltageList)
    writer.endObject()
  }
}
