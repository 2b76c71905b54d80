/*
 * Keeps one StorageItem as JSON in the default MMKV store and mirrors it into a LiveData. saveItem
 * serializes with Gson and writes, while refreshItem reads on the IO dispatcher. Both paths post
 * the item to the LiveData so observers see each save and each refresh.
 */
package app.storage3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.util.text.codec.StringDecoder
import app.binding.mapper.logging.LogManager
import app.main.storage.data.entity.StorageItem
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object StorageManager {
	/**
	 * SupervisorJob keeps a failed child from cancelling the scope, so later loads can still run.
	 */
	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
	private val mmkvLazy = lazy {
		MMKV.defaultMMKV()
	}
	@get:JvmName("getMMKV") val mmkv by mmkvLazy
	/**
	 * Lenient parsing accepts slightly malformed stored JSON.
	 */
	private val gsonLazy = lazy {
		GsonBuilder().setLenient().setPrettyPrinting().create()
	}
	private val gson by gsonLazy
	private val itemLiveData = MutableLiveData<StorageItem>()
	private val storageKey = StringDecoder.decodeString(byteArrayOf(), 77)
	fun isItemStored() = mmkv.containsKey(storageKey)
	/**
	 * Runs the blocking MMKV read on IO and suspends the caller until it finishes.
	 */
	private suspend fun loadItem() = scope.async(Dispatchers.IO) {
		readItem()
	}.await()
	/**
	 * Falls back to StorageItem.default() when the key is absent, the JSON parses to null, or
	 * parsing throws.
	 */
	private fun readItem(): StorageItem {
		return if (isItemStored()) {
			try {
				gson.fromJson(mmkv.decodeString(storageKey), StorageItem::class.java) ?: StorageItem.default()
			} catch (e: Exception) {
				StorageItem.default()
			}
		} else {
			StorageItem.default()
		}
	}
	fun getSettings(): LogManager.Logger2 = LogManager.get().getSpecifyReference(
		byteArrayOf(
			49, 32, 37, 16, 31, 21, 42, 45, 6
		)
	)

	fun getLiveItems(): LiveData<StorageItem> = itemLiveData
	/**
	 * The LiveData gets the item before the write, so observers see it even if encode returns
	 * false or throws.
	 */
	fun saveItem(item: StorageItem): Boolean {
		return try {
			itemLiveData.postValue(item)
			mmkv.encode(storageKey, gson.toJson(item))
		} catch (e: Exception) {
			false
		}
	}
	/**
	 * Each call rereads storage, so it also picks up writes made outside saveItem.
	 */
	suspend fun refreshItem(): StorageItem {
		return loadItem().also {
			itemLiveData.postValue(it)
		}
	}
}
