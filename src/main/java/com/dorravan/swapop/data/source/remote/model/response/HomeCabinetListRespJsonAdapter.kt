/*
 * Reads and writes HomeCabinetListResp as a JSON object with the keys lonLat and cabinetList.
 * fromJson walks the object's names once and keeps each recognised value in a local. It then
 * builds the result, throwing if either key held null or never appeared. Cabinet entries are
 * passed to a List adapter obtained from Moshi.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class HomeCabinetListRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCabinetListResp>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is lonLat and 1 is cabinetList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lonLat", "cabinetList")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lonLat")
    private val listOfCabinetRespAdapter: JsonAdapter<List<HomeCabinetListResp.CabinetResp>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HomeCabinetListResp.CabinetResp::class.java), emptySet(), "cabinetList")

    override fun fromJson(reader: JsonReader): HomeCabinetListResp {
        var lonLat: String? = null
        // Each local stays null until its key is read, so a null after the loop means the key was
        // absent.
        var cabinetList: List<HomeCabinetListResp.CabinetResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null throws at
                // once.
                0 -> lonLat = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lonLat", "lonLat", reader)
                1 -> cabinetList = this.listOfCabinetRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cabinetList", "cabinetList", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // lonLat is checked before cabinetList, so when both are missing the error names lonLat.
        return HomeCabinetListResp(
            lonLat = lonLat ?: throw Util.missingProperty("lonLat", "lonLat", reader),
            cabinetList = cabinetList ?: throw Util.missingProperty("cabinetList", "cabinetList", reader))
    }

    override fun toJson(writer: JsonWriter, value_: HomeCabinetListResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lonLat")
        this.stringAdapter.toJson(writer, value_.lonLat)
        writer.name("cabinetList")
        this.listOfCabinetRespAdapter.toJson(writer, value_.cabinetList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeCabinetListResp)"
}
