/*
 * Room DAO base with no declared queries; SpeechDaoImpl extends it.
 */
package app.storage.db;

import androidx.room.Dao;

@Dao
public abstract class SpeechDao {

}
