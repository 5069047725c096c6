/*
 * Opens a Room-managed SQLite database of 23 tables and hands out its data-access objects.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates the tables at
 * schema version 3. The delegate turns on foreign-key enforcement whenever a connection opens and
 * forwards lifecycle events to any registered callbacks. clearAllTables empties the tables inside
 * one transaction, and createInvalidationTracker registers the same tables so observers hear about
 * writes. Each of the 22 DAO accessors builds its implementation once, passing this database, and
 * caches it in a volatile field under double-checked locking on this instance. The table names are
 * repeated in the create, drop, validate, clear and tracker code, so adding or renaming a table
 * means editing all five together.
 */
package com.seldetra.repository.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.AddressDocumentDao;
import app.db.dao.AccountTypeDaoImpl;
import app.db.dao.AlertDao;
import app.db.dao.EmailDao;
import app.db.dao.BankDaoImpl;
import app.db.dao.CacheDao;
import app.db.dao.CacheDaoImpl;
import app.db.dao.ClaimDao;
import app.db.dao.ClinicPriceDaoImpl;
import app.db.dao.ConsiderationDaoImpl;
import app.db.dao.ContactDao;
import app.db.dao.CurrencyDaoImpl;
import app.db.dao.TicketDao;
import app.db.dao.FilterOptionDaoImpl;
import app.db.dao.FirstGuardDaoImpl;
import app.db.dao.InstructionRefundDaoImpl;
import app.db.dao.LegacyDao;
import app.db.dao.LocationDaoImpl;
import app.db.dao.NoticeDao;
import app.db.dao.ParameterDaoImpl;
import app.db.dao.PaymentDao;
import app.db.dao.PhotoDao;
import app.db.dao.PlaceAttentionDaoImpl;
import app.db.dao.PlateDaoImpl;
import app.db.dao.PolicyDao;
import app.db.dao.PolicyDaoImpl;
import app.db.dao.ProfileDao;
import app.db.dao.ReadonlyDao;
import app.db.dao.ReceiptDao;
import app.db.dao.ReminderRefundDaoImpl;
import app.db.dao.RegionViaDaoImpl;
import app.db.dao.SecondGuardDaoImpl;
import app.db.dao.SessionDao;
import app.db.dao.SessionDaoImpl;
import app.db.dao.SettingDao;
import app.db.dao.SettingsDaoImpl;
import app.db.dao.SyncDao;
import app.db.dao.TaskDao;
import app.db.dao.TermConditionDaoImpl;
import app.db.dao.ThirdGuardDaoImpl;
import app.db.dao.TokenDao;
import app.db.dao.UserInspectionDaoImpl;
import app.db.dao.VehicleDao;
import app.db.dao.AuthorizationDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The only state declared here is the 22 cached DAO references; the open connection (mDatabase),
 * the callback list (mCallbacks), transactions and the open helper come from the superclass chain.
 */
public final class SeldetraDataBase_Impl extends SeldetraDataBase {
    /**
     * Filled only by addressDocumentDao(), which stores a RegionViaDaoImpl here on first use; null
     * until then. Volatile so a thread that reads it outside the lock sees a fully constructed
     * object, not a half-published one.
     */
    public volatile AddressDocumentDao insuredDao;

    /**
     * Cache behind alertDao(), holding an InstructionRefundDaoImpl once built. The field is
     * public, so other code can overwrite it, and the accessor returns whatever non-null value it
     * finds.
     */
    public volatile AlertDao treatmentDao;

    /**
     * Cache behind archiveMarkerDao(), which fills it with a SessionDaoImpl typed as EmailDao.
     */
    public volatile EmailDao coverageDao;

    /**
     * Cache behind cacheDao(), which fills it with a PolicyDaoImpl typed as CacheDao.
     */
    public volatile CacheDao placeAttentionDao;

    /**
     * Cache behind claimDao(), which fills it with a CurrencyDaoImpl typed as ClaimDao.
     */
    public volatile ClaimDao viaDao;

    /**
     * Cache behind contactDao(), holding an AccountTypeDaoImpl; the method named parameterDao()
     * does not use this field but accountTypeDao.
     */
    public volatile ContactDao parameterDao;

    /**
     * Cache behind exportMarkerDao(), which fills it with a CacheDaoImpl typed as TicketDao.
     */
    public volatile TicketDao documentDao;

    /**
     * Cache behind legacyMarkerDao(), which fills it with a SettingsDaoImpl typed as LegacyDao.
     */
    public volatile LegacyDao dependentDao;

    /**
     * Cache behind noticeDao(), which fills it with a ReminderRefundDaoImpl typed as NoticeDao.
     */
    public volatile NoticeDao reminderRefundDao;

    /**
     * Cache behind paymentDao(), which fills it with a PlateDaoImpl typed as PaymentDao.
     */
    public volatile PaymentDao termConditionDao;

    /**
     * Cache behind photoDao(), which fills it with a PlaceAttentionDaoImpl typed as PhotoDao.
     */
    public volatile PhotoDao currencyDao;

    /**
     * Cache behind consultPriceDao(), which fills it with a FilterOptionDaoImpl typed as
     * PolicyDao.
     */
    public volatile PolicyDao productDao;

    /**
     * Cache behind the method locationDao(), which fills it with a LocationDaoImpl typed as
     * ProfileDao.
     */
    public volatile ProfileDao bankDao;

    /**
     * Cache behind readOnlyMarkerDao(), which fills it with a SecondGuardDaoImpl typed as
     * ReadonlyDao.
     */
    public volatile ReadonlyDao plateDao;

    /**
     * Cache behind the method filterOptionDao(), which fills it with a ClinicPriceDaoImpl typed as
     * ReceiptDao.
     */
    public volatile ReceiptDao policyDao;

    /**
     * Cache behind the method parameterDao(), which fills it with a ParameterDaoImpl typed as
     * SessionDao.
     */
    public volatile SessionDao accountTypeDao;

    /**
     * Cache behind settingDao(), which fills it with a UserInspectionDaoImpl typed as SettingDao.
     */
    public volatile SettingDao userInspectionDao;

    /**
     * Cache behind syncMarkerDao(), which fills it with a FirstGuardDaoImpl typed as SyncDao.
     */
    public volatile SyncDao instructionRefundDao;

    /**
     * Cache behind taskDao(), holding a ConsiderationDaoImpl; the method filterOptionDao() reads
     * policyDao instead, not this field.
     */
    public volatile TaskDao filterOptionDao;

    /**
     * Cache behind tokenDao(), which fills it with a TermConditionDaoImpl typed as TokenDao.
     */
    public volatile TokenDao clinicPriceDao;

    /**
     * Cache behind vehicleDao(), which fills it with a BankDaoImpl typed as VehicleDao.
     */
    public volatile VehicleDao regionDao;

    /**
     * Cache behind writeMarkerDao(), holding a ThirdGuardDaoImpl; the method locationDao() uses
     * bankDao, not this field.
     */
    public volatile AuthorizationDao locationDao;

    /**
     * Builds the SupportSQLiteOpenHelper through which Room opens the file. All schema knowledge
     * lives in the anonymous delegate, and the callback that drives it is handed to the platform
     * helper factory taken from the configuration.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(3) declares schema version 3. RoomOpenHelper compares it with the stored
        // version and either runs the configured migrations or, when destructive fallback is
        // allowed, calls dropAllTables then createAllTables. The two strings after the delegate
        // are the identity hash and a legacy hash; an opened database whose room_master_table row
        // matches neither is rejected.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            // Runs on a brand-new database and after a destructive fallback. IF NOT EXISTS leaves
            // an existing table untouched even when its columns differ; onValidateSchema is what
            // catches such a difference.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column in this schema is NOT NULL, so an insert that binds null to any of
                // them fails with a constraint error rather than storing a null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ParameterModel` (`id` INTEGER NOT NULL, `isHomeCovid` INTEGER NOT NULL, `isLoginCovid` INTEGER NOT NULL, `userInteractionTime` INTEGER NOT NULL, `popupCodeParameter` TEXT NOT NULL, `popupOrder` TEXT NOT NULL, `popupEnable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RegionModel` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `externalCode` TEXT NOT NULL, `parentCode` TEXT NOT NULL, `flow` TEXT NOT NULL, PRIMARY KEY(`code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PolicyModel` (`number` TEXT NOT NULL, `date` TEXT NOT NULL, `manager` TEXT NOT NULL, PRIMARY KEY(`number`))");
                // AUTOINCREMENT makes SQLite record the highest code ever used in sqlite_sequence,
                // so codes of deleted documents are not handed out again. The CASCADE clauses mean
                // deleting a PolicyModel row removes its documents and changing its number
                // rewrites their policyNumber, but only while foreign keys are enabled on the
                // connection.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentModel` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `policyNumber` TEXT NOT NULL, FOREIGN KEY(`policyNumber`) REFERENCES `PolicyModel`(`number`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Indexes the child key so the cascade from PolicyModel and lookups by policy
                // number avoid scanning the whole DocumentModel table.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DocumentModel_policyNumber` ON `DocumentModel` (`policyNumber`)");
                // Same parent link as DocumentModel: insured rows belong to a policy by
                // policyNumber and follow it on update and delete.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `InsuredModel` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `benefitType` TEXT NOT NULL, `externalCode` TEXT NOT NULL, `benefitAmount` TEXT NOT NULL, `planVersion` INTEGER NOT NULL, `isForSearch` INTEGER NOT NULL, `policyNumber` TEXT NOT NULL, FOREIGN KEY(`policyNumber`) REFERENCES `PolicyModel`(`number`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_InsuredModel_policyNumber` ON `InsuredModel` (`policyNumber`)");
                // Prices are TEXT, so any SQL comparison or ORDER BY on minPrice or maxPrice is
                // textual: '100' sorts before '20'.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ClinicPriceModel` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `currency` TEXT NOT NULL, `minPrice` TEXT NOT NULL, `maxPrice` TEXT NOT NULL, `scale` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FilterOptionModel` (`code` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ViaModel` (`code` TEXT NOT NULL, `description` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, PRIMARY KEY(`code`))");
                // Coordinates are REAL, stored by SQLite as 8-byte floating-point values.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationModel` (`code` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`code`))");
                // References ConsiderationModel, which is only created further down. SQLite
                // resolves foreign-key targets when rows are written, not at CREATE time, so this
                // order works.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `InstructionRefundModel` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `textLink` TEXT NOT NULL, `url` TEXT NOT NULL, `considerationCode` INTEGER NOT NULL, FOREIGN KEY(`considerationCode`) REFERENCES `ConsiderationModel`(`code`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_InstructionRefundModel_considerationCode` ON `InstructionRefundModel` (`considerationCode`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ReminderRefundModel` (`code` INTEGER NOT NULL, `title` TEXT NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BankModel` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bank` TEXT NOT NULL, `digit` INTEGER NOT NULL, `bankCode` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountTypeModel` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountTypeCode` TEXT NOT NULL, `accountTypeName` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrencyModel` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currencyTypeName` TEXT NOT NULL, `currencyTypeCode` TEXT NOT NULL)");
                // Keyed by the TEXT externalCode rather than a generated number, so inserting a
                // second dependent with the same externalCode collides on the primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DependentModel` (`externalCode` TEXT NOT NULL, `name` TEXT NOT NULL, `lastName` TEXT NOT NULL, `documentType` TEXT NOT NULL, `documentNumber` TEXT NOT NULL, `affiliateType` TEXT NOT NULL, `benefitType` TEXT NOT NULL, PRIMARY KEY(`externalCode`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceAttentionModel` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductModel` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CoverageModel` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TreatmentModel` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `instructions` TEXT NOT NULL, PRIMARY KEY(`code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ConsiderationModel` (`code` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`code`))");
                // Keyed by flow, so the table holds at most one terms row per flow value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TermConditionModel` (`flow` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `body` TEXT NOT NULL, `isAccepted` INTEGER NOT NULL, PRIMARY KEY(`flow`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInspectionModel` (`idCase` INTEGER NOT NULL, `client` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `state` INTEGER NOT NULL, `plate` TEXT NOT NULL, PRIMARY KEY(`idCase`))");
                // numberPolicy is a plain TEXT column with no foreign key to PolicyModel, so
                // deleting a policy leaves its plate rows in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PlateModel` (`plateNumber` TEXT NOT NULL, `description` TEXT NOT NULL, `available` TEXT NOT NULL, `alert` INTEGER NOT NULL, `brandName` TEXT NOT NULL, `numberPolicy` TEXT NOT NULL, `productCode` TEXT NOT NULL, `coverageDate` TEXT NOT NULL, `headline` TEXT NOT NULL, `pendingInspection` INTEGER NOT NULL, PRIMARY KEY(`plateNumber`))");
                // Room's own bookkeeping table; it stores the identity hash that is checked on
                // every later open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is where Room keeps the identity hash; this literal must equal the
                // first hash passed to RoomOpenHelper, or opening the file fails the identity
                // check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e098d1811a229972892fe9cc76d3d34a')");
            }

            // Used only by the destructive path, before createAllTables rebuilds the tables. Every
            // table is dropped with IF EXISTS, so a missing table does not abort the sequence, and
            // all data in them is lost.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ParameterModel`");
                _db.execSQL("DROP TABLE IF EXISTS `RegionModel`");
                _db.execSQL("DROP TABLE IF EXISTS `PolicyModel`");
                _db.execSQL("DROP TABLE IF EXISTS `DocumentModel`");
                _db.execSQL("DROP TABLE IF EXISTS `InsuredModel`");
                _db.execSQL("DROP TABLE IF EXISTS `ClinicPriceModel`");
                _db.execSQL("DROP TABLE IF EXISTS `FilterOptionModel`");
                _db.execSQL("DROP TABLE IF EXISTS `ViaModel`");
                _db.execSQL("DROP TABLE IF EXISTS `LocationModel`");
                _db.execSQL("DROP TABLE IF EXISTS `InstructionRefundModel`");
                _db.execSQL("DROP TABLE IF EXISTS `ReminderRefundModel`");
                _db.execSQL("DROP TABLE IF EXISTS `BankModel`");
                _db.execSQL("DROP TABLE IF EXISTS `AccountTypeModel`");
                _db.execSQL("DROP TABLE IF EXISTS `CurrencyModel`");
                _db.execSQL("DROP TABLE IF EXISTS `DependentModel`");
                _db.execSQL("DROP TABLE IF EXISTS `PlaceAttentionModel`");
                _db.execSQL("DROP TABLE IF EXISTS `ProductModel`");
                _db.execSQL("DROP TABLE IF EXISTS `CoverageModel`");
                _db.execSQL("DROP TABLE IF EXISTS `TreatmentModel`");
                _db.execSQL("DROP TABLE IF EXISTS `ConsiderationModel`");
                _db.execSQL("DROP TABLE IF EXISTS `TermConditionModel`");
                _db.execSQL("DROP TABLE IF EXISTS `UserInspectionModel`");
                _db.execSQL("DROP TABLE IF EXISTS `PlateModel`");
                // mCallbacks is null when the database builder registered no callbacks, hence the
                // guard; otherwise each callback is told about the destructive migration in
                // registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Called after createAllTables on a fresh file; this class adds nothing of its own and
            // only forwards the event to each registered callback.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Indexed loop over the inherited callback list; null means no callbacks were
                // added when the database was built.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on each open, after RoomOpenHelper has checked the identity hash. The three
            // steps before the callbacks set up the connection that the rest of the program will
            // use.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the connection in the inherited field first, so the tracker setup and the
                // callbacks below find it as the current database.
                mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Prepares the invalidation tracker's bookkeeping on this connection; it depends
                // on mDatabase already being set.
                internalInitInvalidationTracker(_db);
                // User callbacks run last, so they see foreign keys enforced and the tracker
                // ready.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Before migrations run, removes the content-sync triggers Room uses for full-text
            // tables. This schema declares no full-text tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty: no work is needed after migrations finish, since validation happens in
            // onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // For each of the 23 tables, builds the expected TableInfo from the entity definition
            // and compares it with what TableInfo.read finds in the file. The first mismatch
            // returns a failed result naming that table with both descriptions, and RoomOpenHelper
            // then throws an IllegalStateException carrying it. The Column arguments are name,
            // declared type, notNull, primary-key position (0 when not in the key), default value,
            // and origin, where 1 marks a column taken from an entity.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // ParameterModel expects seven NOT NULL columns: id, isHomeCovid, isLoginCovid,
                // userInteractionTime and popupEnable as INTEGER, popupCodeParameter and
                // popupOrder as TEXT. Only id has position 1, making it the sole key column. The
                // map's initial capacity matches the column count.
                final HashMap<String, TableInfo.Column> _columnsParameterModel = new HashMap<String, TableInfo.Column>(7);
                _columnsParameterModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsParameterModel.put("isHomeCovid", new TableInfo.Column("isHomeCovid", "INTEGER", true, 0, null, 1));
                _columnsParameterModel.put("isLoginCovid", new TableInfo.Column("isLoginCovid", "INTEGER", true, 0, null, 1));
                _columnsParameterModel.put("userInteractionTime", new TableInfo.Column("userInteractionTime", "INTEGER", true, 0, null, 1));
                _columnsParameterModel.put("popupCodeParameter", new TableInfo.Column("popupCodeParameter", "TEXT", true, 0, null, 1));
                _columnsParameterModel.put("popupOrder", new TableInfo.Column("popupOrder", "TEXT", true, 0, null, 1));
                _columnsParameterModel.put("popupEnable", new TableInfo.Column("popupEnable", "INTEGER", true, 0, null, 1));
                // Empty sets state that this table has no foreign keys and no indices; an extra
                // one found in the file would also fail the comparison.
                final HashSet<TableInfo.ForeignKey> _foreignKeysParameterModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesParameterModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoParameterModel = new TableInfo("ParameterModel", _columnsParameterModel, _foreignKeysParameterModel, _indicesParameterModel);
                // Reads the live table's columns, foreign keys and indices from SQLite. A table
                // that does not exist reads back with no columns and so never equals the expected
                // description.
                final TableInfo _existingParameterModel = TableInfo.read(_db, "ParameterModel");
                // Returning at the first mismatch means the tables after this one are not checked,
                // and the message names only this table.
                if (!_infoParameterModel.equals(_existingParameterModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ParameterModel(com.seldetra.repository.local.database.model.ParameterModel).\n"
                                    + " Expected:\n" + _infoParameterModel + "\n"
                                    + " Found:\n" + _existingParameterModel);
                }
                // RegionModel expects six NOT NULL TEXT columns keyed by code, with no foreign
                // keys or indices.
                final HashMap<String, TableInfo.Column> _columnsRegionModel = new HashMap<String, TableInfo.Column>(6);
                _columnsRegionModel.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                _columnsRegionModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsRegionModel.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, 1));
                _columnsRegionModel.put("externalCode", new TableInfo.Column("externalCode", "TEXT", true, 0, null, 1));
                _columnsRegionModel.put("parentCode", new TableInfo.Column("parentCode", "TEXT", true, 0, null, 1));
                _columnsRegionModel.put("flow", new TableInfo.Column("flow", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRegionModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRegionModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRegionModel = new TableInfo("RegionModel", _columnsRegionModel, _foreignKeysRegionModel, _indicesRegionModel);
                final TableInfo _existingRegionModel = TableInfo.read(_db, "RegionModel");
                if (!_infoRegionModel.equals(_existingRegionModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "RegionModel(com.seldetra.repository.local.database.model.RegionModel).\n"
                                    + " Expected:\n" + _infoRegionModel + "\n"
                                    + " Found:\n" + _existingRegionModel);
                }
                // PolicyModel expects three TEXT columns keyed by number. DocumentModel and
                // InsuredModel reference number, and SQLite needs the parent column to stay a
                // primary key or unique for those references to resolve.
                final HashMap<String, TableInfo.Column> _columnsPolicyModel = new HashMap<String, TableInfo.Column>(3);
                _columnsPolicyModel.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, 1));
                _columnsPolicyModel.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsPolicyModel.put("manager", new TableInfo.Column("manager", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPolicyModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPolicyModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPolicyModel = new TableInfo("PolicyModel", _columnsPolicyModel, _foreignKeysPolicyModel, _indicesPolicyModel);
                final TableInfo _existingPolicyModel = TableInfo.read(_db, "PolicyModel");
                if (!_infoPolicyModel.equals(_existingPolicyModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "PolicyModel(com.seldetra.repository.local.database.model.PolicyModel).\n"
                                    + " Expected:\n" + _infoPolicyModel + "\n"
                                    + " Found:\n" + _existingPolicyModel);
                }
                // DocumentModel expects an INTEGER code key plus TEXT name, url and policyNumber,
                // one foreign key and one index; AUTOINCREMENT itself is not part of the compared
                // description.
                final HashMap<String, TableInfo.Column> _columnsDocumentModel = new HashMap<String, TableInfo.Column>(4);
                _columnsDocumentModel.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
                _columnsDocumentModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsDocumentModel.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsDocumentModel.put("policyNumber", new TableInfo.Column("policyNumber", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentModel = new HashSet<TableInfo.ForeignKey>(1);
                // Arguments are referenced table, ON DELETE action, ON UPDATE action, child
                // columns and parent columns. Both actions must read CASCADE to match the CREATE
                // statement.
                _foreignKeysDocumentModel.add(new TableInfo.ForeignKey("PolicyModel", "CASCADE", "CASCADE", Arrays.asList("policyNumber"), Arrays.asList("number")));
                final HashSet<TableInfo.Index> _indicesDocumentModel = new HashSet<TableInfo.Index>(1);
                // false marks a non-unique index, since many documents can share one policy
                // number; the index name must match exactly as well.
                _indicesDocumentModel.add(new TableInfo.Index("index_DocumentModel_policyNumber", false, Arrays.asList("policyNumber")));
                final TableInfo _infoDocumentModel = new TableInfo("DocumentModel", _columnsDocumentModel, _foreignKeysDocumentModel, _indicesDocumentModel);
                final TableInfo _existingDocumentModel = TableInfo.read(_db, "DocumentModel");
                if (!_infoDocumentModel.equals(_existingDocumentModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "DocumentModel(com.seldetra.repository.local.database.model.DocumentModel).\n"
                                    + " Expected:\n" + _infoDocumentModel + "\n"
                                    + " Found:\n" + _existingDocumentModel);
                }
                // InsuredModel expects nine columns: code, planNumber, planVersion and isForSearch
                // as INTEGER and the other five as TEXT, with code as key. Its foreign key and
                // index mirror DocumentModel's link to PolicyModel.
                final HashMap<String, TableInfo.Column> _columnsInsuredModel = new HashMap<String, TableInfo.Column>(9);
                _columnsInsuredModel.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
                _columnsInsuredModel.put("planNumber", new TableInfo.Column("planNumber", "INTEGER", true, 0, null, 1));
                _columnsInsuredModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsInsuredModel.put("benefitType", new TableInfo.Column("benefitType", "TEXT", true, 0, null, 1));
                _columnsInsuredModel.put("externalCode", new TableInfo.Column("externalCode", "TEXT", true, 0, null, 1));
                _columnsInsuredModel.put("benefitAmount", new TableInfo.Column("benefitAmount", "TEXT", true, 0, null, 1));
                _columnsInsuredModel.put("planVersion", new TableInfo.Column("planVersion", "INTEGER", true, 0, null, 1));
                _columnsInsuredModel.put("isForSearch", new TableInfo.Column("isForSearch", "INTEGER", true, 0, null, 1));
                _columnsInsuredModel.put("policyNumber", new TableInfo.Column("policyNumber", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInsuredModel = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysInsuredModel.add(new TableInfo.ForeignKey("PolicyModel", "CASCADE", "CASCADE", Arrays.asList("policyNumber"), Arrays.asList("number")));
                final HashSet<TableInfo.Index> _indicesInsuredModel = new HashSet<TableInfo.Index>(1);
                _indicesInsuredModel.add(new TableInfo.Index("index_InsuredModel_policyNumber", false, Arrays.asList("policyNumber")));
                final TableInfo _infoInsuredModel = new TableInfo("InsuredModel", _columnsInsuredModel, _foreignKeysInsuredModel, _indicesInsuredModel);
                final TableInfo _existingInsuredModel = TableInfo.read(_db, "InsuredModel");
                if (!_infoInsuredModel.equals(_existingInsuredModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "InsuredModel(com.seldetra.repository.local.database.model.InsuredModel).\n"
                                    + " Expected:\n" + _infoInsuredModel + "\n"
                                    + " Found:\n" + _existingInsuredModel);
                }
                // ClinicPriceModel expects an INTEGER code key and five TEXT columns, including
                // both price bounds as text.
                final HashMap<String, TableInfo.Column> _columnsClinicPriceModel = new HashMap<String, TableInfo.Column>(6);
                _columnsClinicPriceModel.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
                _columnsClinicPriceModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsClinicPriceModel.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
                _columnsClinicPriceModel.put("minPrice", new TableInfo.Column("minPrice", "TEXT", true, 0, null, 1));
                _columnsClinicPriceModel.put("maxPrice", new TableInfo.Column("maxPrice", "TEXT", true, 0, null, 1));
                _columnsClinicPriceModel.put("scale", new TableInfo.Column("scale", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysClinicPriceModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesClinicPriceModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClinicPriceModel = new TableInfo("ClinicPriceModel", _columnsClinicPriceModel, _foreignKeysClinicPriceModel, _indicesClinicPriceModel);
                final TableInfo _existingClinicPriceModel = TableInfo.read(_db, "ClinicPriceModel");
                if (!_infoClinicPriceModel.equals(_existingClinicPriceModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ClinicPriceModel(com.seldetra.repository.local.database.model.ClinicPriceModel).\n"
                                    + " Expected:\n" + _infoClinicPriceModel + "\n"
                                    + " Found:\n" + _existingClinicPriceModel);
                }
                // FilterOptionModel's INTEGER code key has no AUTOINCREMENT, so it aliases
                // SQLite's rowid and takes whatever value the insert supplies.
                final HashMap<String, TableInfo.Column> _columnsFilterOptionModel = new HashMap<String, TableInfo.Column>(2);
                _columnsFilterOptionModel.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
                _columnsFilterOptionModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFilterOptionModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFilterOptionModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFilterOptionModel = new TableInfo("FilterOptionModel", _columnsFilterOptionModel, _foreignKeysFilterOptionModel, _indicesFilterOptionModel);
                final TableInfo _existingFilterOptionModel = TableInfo.read(_db, "FilterOptionModel");
                if (!_infoFilterOptionModel.equals(_existingFilterOptionModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "FilterOptionModel(com.seldetra.repository.local.database.model.FilterOptionModel).\n"
                                    + " Expected:\n" + _infoFilterOptionModel + "\n"
                                    + " Found:\n" + _existingFilterOptionModel);
                }
                // ViaModel expects three TEXT columns keyed by code.
                final HashMap<String, TableInfo.Column> _columnsViaModel = new HashMap<String, TableInfo.Column>(3);
                _columnsViaModel.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                _columnsViaModel.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsViaModel.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysViaModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesViaModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoViaModel = new TableInfo("ViaModel", _columnsViaModel, _foreignKeysViaModel, _indicesViaModel);
                final TableInfo _existingViaModel = TableInfo.read(_db, "ViaModel");
                if (!_infoViaModel.equals(_existingViaModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ViaModel(com.seldetra.repository.local.database.model.ViaModel).\n"
                                    + " Expected:\n" + _infoViaModel + "\n"
                                    + " Found:\n" + _existingViaModel);
                }
                // LocationModel expects an INTEGER code key and REAL latitude and longitude; a
                // column stored as TEXT or INTEGER here would fail the type comparison.
                final HashMap<String, TableInfo.Column> _columnsLocationModel = new HashMap<String, TableInfo.Column>(3);
                _columnsLocationModel.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
                _columnsLocationModel.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsLocationModel.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocationModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLocationModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLocationModel = new TableInfo("LocationModel", _columnsLocationModel, _foreignKeysLocationModel, _indicesLocationModel);
                final TableInfo _existingLocationModel = TableInfo.read(_db, "LocationModel");
                if (!_infoLocationModel.equals(_existingLocationModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "LocationModel(com.seldetra.repository.local.database.model.LocationModel).\n"
                                    + " Expected:\n" + _infoLocationModel + "\n"
                                    + " Found:\n" + _existingLocationModel);
                }
                // InstructionRefundModel expects six columns and a cascading foreign key from
                // considerationCode to ConsiderationModel.code, so deleting a consideration
                // removes its instructions once foreign keys are on.
                final HashMap<String, TableInfo.Column> _columnsInstructionRefundModel = new HashMap<String, TableInfo.Column>(6);
                _columnsInstructionRefundModel.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
                _columnsInstructionRefundModel.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsInstructionRefundModel.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                _columnsInstructionRefundModel.put("textLink", new TableInfo.Column("textLink", "TEXT", true, 0, null, 1));
                _columnsInstructionRefundModel.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsInstructionRefundModel.put("considerationCode", new TableInfo.Column("considerationCode", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInstructionRefundModel = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysInstructionRefundModel.add(new TableInfo.ForeignKey("ConsiderationModel", "CASCADE", "CASCADE", Arrays.asList("considerationCode"), Arrays.asList("code")));
                final HashSet<TableInfo.Index> _indicesInstructionRefundModel = new HashSet<TableInfo.Index>(1);
                // Non-unique, so several instructions may point to the same consideration.
                _indicesInstructionRefundModel.add(new TableInfo.Index("index_InstructionRefundModel_considerationCode", false, Arrays.asList("considerationCode")));
                final TableInfo _infoInstructionRefundModel = new TableInfo("InstructionRefundModel", _columnsInstructionRefundModel, _foreignKeysInstructionRefundModel, _indicesInstructionRefundModel);
                final TableInfo _existingInstructionRefundModel = TableInfo.read(_db, "InstructionRefundModel");
                if (!_infoInstructionRefundModel.equals(_existingInstructionRefundModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "InstructionRefundModel(com.seldetra.repository.local.database.model.InstructionRefundModel).\n"
                                    + " Expected:\n" + _infoInstructionRefundModel + "\n"
                                    + " Found:\n" + _existingInstructionRefundModel);
                }
                // ReminderRefundModel expects an INTEGER code key with title and items held as
                // single TEXT columns.
                final HashMap<String, TableInfo.Column> _columnsReminderRefundModel = new HashMap<String, TableInfo.Column>(3);
                _columnsReminderRefundModel.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
                _columnsReminderRefundModel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsReminderRefundModel.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReminderRefundModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReminderRefundModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReminderRefundModel = new TableInfo("ReminderRefundModel", _columnsReminderRefundModel, _foreignKeysReminderRefundModel, _indicesReminderRefundModel);
                final TableInfo _existingReminderRefundModel = TableInfo.read(_db, "ReminderRefundModel");
                if (!_infoReminderRefundModel.equals(_existingReminderRefundModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ReminderRefundModel(com.seldetra.repository.local.database.model.ReminderRefundModel).\n"
                                    + " Expected:\n" + _infoReminderRefundModel + "\n"
                                    + " Found:\n" + _existingReminderRefundModel);
                }
                // BankModel expects an INTEGER code key, TEXT bank and bankCode, and an INTEGER
                // digit column.
                final HashMap<String, TableInfo.Column> _columnsBankModel = new HashMap<String, TableInfo.Column>(4);
                _columnsBankModel.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
                _columnsBankModel.put("bank", new TableInfo.Column("bank", "TEXT", true, 0, null, 1));
                _columnsBankModel.put("digit", new TableInfo.Column("digit", "INTEGER", true, 0, null, 1));
                _columnsBankModel.put("bankCode", new TableInfo.Column("bankCode", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBankModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBankModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBankModel = new TableInfo("BankModel", _columnsBankModel, _foreignKeysBankModel, _indicesBankModel);
                final TableInfo _existingBankModel = TableInfo.read(_db, "BankModel");
                if (!_infoBankModel.equals(_existingBankModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "BankModel(com.seldetra.repository.local.database.model.BankModel).\n"
                                    + " Expected:\n" + _infoBankModel + "\n"
                                    + " Found:\n" + _existingBankModel);
                }
                // AccountTypeModel expects an INTEGER code key plus TEXT accountTypeCode and
                // accountTypeName.
                final HashMap<String, TableInfo.Column> _columnsAccountTypeModel = new HashMap<String, TableInfo.Column>(3);
                _columnsAccountTypeModel.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
                _columnsAccountTypeModel.put("accountTypeCode", new TableInfo.Column("accountTypeCode", "TEXT", true, 0, null, 1));
                _columnsAccountTypeModel.put("accountTypeName", new TableInfo.Column("accountTypeName", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccountTypeModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccountTypeModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAccountTypeModel = new TableInfo("AccountTypeModel", _columnsAccountTypeModel, _foreignKeysAccountTypeModel, _indicesAccountTypeModel);
                final TableInfo _existingAccountTypeModel = TableInfo.read(_db, "AccountTypeModel");
                if (!_infoAccountTypeModel.equals(_existingAccountTypeModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccountTypeModel(com.seldetra.repository.local.database.model.AccountTypeModel).\n"
                                    + " Expected:\n" + _infoAccountTypeModel + "\n"
                                    + " Found:\n" + _existingAccountTypeModel);
                }
                // CurrencyModel expects an INTEGER code key plus TEXT currencyTypeName and
                // currencyTypeCode.
                final HashMap<String, TableInfo.Column> _columnsCurrencyModel = new HashMap<String, TableInfo.Column>(3);
                _columnsCurrencyModel.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
                _columnsCurrencyModel.put("currencyTypeName", new TableInfo.Column("currencyTypeName", "TEXT", true, 0, null, 1));
                _columnsCurrencyModel.put("currencyTypeCode", new TableInfo.Column("currencyTypeCode", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCurrencyModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCurrencyModel = new TableInfo("CurrencyModel", _columnsCurrencyModel, _foreignKeysCurrencyModel, _indicesCurrencyModel);
                final TableInfo _existingCurrencyModel = TableInfo.read(_db, "CurrencyModel");
                if (!_infoCurrencyModel.equals(_existingCurrencyModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "CurrencyModel(com.seldetra.repository.local.database.model.CurrencyModel).\n"
                                    + " Expected:\n" + _infoCurrencyModel + "\n"
                                    + " Found:\n" + _existingCurrencyModel);
                }
                // DependentModel expects seven TEXT columns, with externalCode, not an integer, as
                // the key.
                final HashMap<String, TableInfo.Column> _columnsDependentModel = new HashMap<String, TableInfo.Column>(7);
                _columnsDependentModel.put("externalCode", new TableInfo.Column("externalCode", "TEXT", true, 1, null, 1));
                _columnsDependentModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsDependentModel.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
                _columnsDependentModel.put("documentType", new TableInfo.Column("documentType", "TEXT", true, 0, null, 1));
                _columnsDependentModel.put("documentNumber", new TableInfo.Column("documentNumber", "TEXT", true, 0, null, 1));
                _columnsDependentModel.put("affiliateType", new TableInfo.Column("affiliateType", "TEXT", true, 0, null, 1));
                _columnsDependentModel.put("benefitType", new TableInfo.Column("benefitType", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDependentModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDependentModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDependentModel = new TableInfo("DependentModel", _columnsDependentModel, _foreignKeysDependentModel, _indicesDependentModel);
                final TableInfo _existingDependentModel = TableInfo.read(_db, "DependentModel");
                if (!_infoDependentModel.equals(_existingDependentModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "DependentModel(com.seldetra.repository.local.database.model.DependentModel).\n"
                                    + " Expected:\n" + _infoDependentModel + "\n"
                                    + " Found:\n" + _existingDependentModel);
                }
                // PlaceAttentionModel expects two TEXT columns keyed by code.
                final HashMap<String, TableInfo.Column> _columnsPlaceAttentionModel = new HashMap<String, TableInfo.Column>(2);
                _columnsPlaceAttentionModel.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                _columnsPlaceAttentionModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceAttentionModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlaceAttentionModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlaceAttentionModel = new TableInfo("PlaceAttentionModel", _columnsPlaceAttentionModel, _foreignKeysPlaceAttentionModel, _indicesPlaceAttentionModel);
                final TableInfo _existingPlaceAttentionModel = TableInfo.read(_db, "PlaceAttentionModel");
                if (!_infoPlaceAttentionModel.equals(_existingPlaceAttentionModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "PlaceAttentionModel(com.seldetra.repository.local.database.model.PlaceAttentionModel).\n"
                                    + " Expected:\n" + _infoPlaceAttentionModel + "\n"
                                    + " Found:\n" + _existingPlaceAttentionModel);
                }
                // ProductModel is keyed by the INTEGER id; code is plain TEXT with no unique
                // index, so two rows may carry the same code.
                final HashMap<String, TableInfo.Column> _columnsProductModel = new HashMap<String, TableInfo.Column>(3);
                _columnsProductModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsProductModel.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                _columnsProductModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProductModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProductModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductModel = new TableInfo("ProductModel", _columnsProductModel, _foreignKeysProductModel, _indicesProductModel);
                final TableInfo _existingProductModel = TableInfo.read(_db, "ProductModel");
                if (!_infoProductModel.equals(_existingProductModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProductModel(com.seldetra.repository.local.database.model.ProductModel).\n"
                                    + " Expected:\n" + _infoProductModel + "\n"
                                    + " Found:\n" + _existingProductModel);
                }
                // CoverageModel expects two TEXT columns keyed by code.
                final HashMap<String, TableInfo.Column> _columnsCoverageModel = new HashMap<String, TableInfo.Column>(2);
                _columnsCoverageModel.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                _columnsCoverageModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCoverageModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCoverageModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCoverageModel = new TableInfo("CoverageModel", _columnsCoverageModel, _foreignKeysCoverageModel, _indicesCoverageModel);
                final TableInfo _existingCoverageModel = TableInfo.read(_db, "CoverageModel");
                if (!_infoCoverageModel.equals(_existingCoverageModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "CoverageModel(com.seldetra.repository.local.database.model.CoverageModel).\n"
                                    + " Expected:\n" + _infoCoverageModel + "\n"
                                    + " Found:\n" + _existingCoverageModel);
                }
                // TreatmentModel expects three TEXT columns keyed by code.
                final HashMap<String, TableInfo.Column> _columnsTreatmentModel = new HashMap<String, TableInfo.Column>(3);
                _columnsTreatmentModel.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                _columnsTreatmentModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsTreatmentModel.put("instructions", new TableInfo.Column("instructions", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTreatmentModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTreatmentModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTreatmentModel = new TableInfo("TreatmentModel", _columnsTreatmentModel, _foreignKeysTreatmentModel, _indicesTreatmentModel);
                final TableInfo _existingTreatmentModel = TableInfo.read(_db, "TreatmentModel");
                if (!_infoTreatmentModel.equals(_existingTreatmentModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "TreatmentModel(com.seldetra.repository.local.database.model.TreatmentModel).\n"
                                    + " Expected:\n" + _infoTreatmentModel + "\n"
                                    + " Found:\n" + _existingTreatmentModel);
                }
                // ConsiderationModel expects an INTEGER code key and a TEXT title; it is the
                // parent that InstructionRefundModel's foreign key points to.
                final HashMap<String, TableInfo.Column> _columnsConsiderationModel = new HashMap<String, TableInfo.Column>(2);
                _columnsConsiderationModel.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
                _columnsConsiderationModel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConsiderationModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConsiderationModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConsiderationModel = new TableInfo("ConsiderationModel", _columnsConsiderationModel, _foreignKeysConsiderationModel, _indicesConsiderationModel);
                final TableInfo _existingConsiderationModel = TableInfo.read(_db, "ConsiderationModel");
                if (!_infoConsiderationModel.equals(_existingConsiderationModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ConsiderationModel(com.seldetra.repository.local.database.model.ConsiderationModel).\n"
                                    + " Expected:\n" + _infoConsiderationModel + "\n"
                                    + " Found:\n" + _existingConsiderationModel);
                }
                // TermConditionModel expects TEXT flow as its key, three TEXT text columns and an
                // INTEGER isAccepted.
                final HashMap<String, TableInfo.Column> _columnsTermConditionModel = new HashMap<String, TableInfo.Column>(5);
                _columnsTermConditionModel.put("flow", new TableInfo.Column("flow", "TEXT", true, 1, null, 1));
                _columnsTermConditionModel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTermConditionModel.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, 1));
                _columnsTermConditionModel.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
                _columnsTermConditionModel.put("isAccepted", new TableInfo.Column("isAccepted", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTermConditionModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTermConditionModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTermConditionModel = new TableInfo("TermConditionModel", _columnsTermConditionModel, _foreignKeysTermConditionModel, _indicesTermConditionModel);
                final TableInfo _existingTermConditionModel = TableInfo.read(_db, "TermConditionModel");
                if (!_infoTermConditionModel.equals(_existingTermConditionModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "TermConditionModel(com.seldetra.repository.local.database.model.TermConditionModel).\n"
                                    + " Expected:\n" + _infoTermConditionModel + "\n"
                                    + " Found:\n" + _existingTermConditionModel);
                }
                // UserInspectionModel expects an INTEGER idCase key and four TEXT plus one INTEGER
                // (state) column; plate carries no foreign key to PlateModel.
                final HashMap<String, TableInfo.Column> _columnsUserInspectionModel = new HashMap<String, TableInfo.Column>(6);
                _columnsUserInspectionModel.put("idCase", new TableInfo.Column("idCase", "INTEGER", true, 1, null, 1));
                _columnsUserInspectionModel.put("client", new TableInfo.Column("client", "TEXT", true, 0, null, 1));
                _columnsUserInspectionModel.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                _columnsUserInspectionModel.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                _columnsUserInspectionModel.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                _columnsUserInspectionModel.put("plate", new TableInfo.Column("plate", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserInspectionModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserInspectionModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserInspectionModel = new TableInfo("UserInspectionModel", _columnsUserInspectionModel, _foreignKeysUserInspectionModel, _indicesUserInspectionModel);
                final TableInfo _existingUserInspectionModel = TableInfo.read(_db, "UserInspectionModel");
                if (!_infoUserInspectionModel.equals(_existingUserInspectionModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserInspectionModel(com.seldetra.repository.local.database.model.UserInspectionModel).\n"
                                    + " Expected:\n" + _infoUserInspectionModel + "\n"
                                    + " Found:\n" + _existingUserInspectionModel);
                }
                // PlateModel expects ten columns keyed by plateNumber, with alert and
                // pendingInspection as INTEGER and the rest TEXT.
                final HashMap<String, TableInfo.Column> _columnsPlateModel = new HashMap<String, TableInfo.Column>(10);
                _columnsPlateModel.put("plateNumber", new TableInfo.Column("plateNumber", "TEXT", true, 1, null, 1));
                _columnsPlateModel.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsPlateModel.put("available", new TableInfo.Column("available", "TEXT", true, 0, null, 1));
                _columnsPlateModel.put("alert", new TableInfo.Column("alert", "INTEGER", true, 0, null, 1));
                _columnsPlateModel.put("brandName", new TableInfo.Column("brandName", "TEXT", true, 0, null, 1));
                _columnsPlateModel.put("numberPolicy", new TableInfo.Column("numberPolicy", "TEXT", true, 0, null, 1));
                _columnsPlateModel.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 0, null, 1));
                _columnsPlateModel.put("coverageDate", new TableInfo.Column("coverageDate", "TEXT", true, 0, null, 1));
                _columnsPlateModel.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, 1));
                _columnsPlateModel.put("pendingInspection", new TableInfo.Column("pendingInspection", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlateModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlateModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlateModel = new TableInfo("PlateModel", _columnsPlateModel, _foreignKeysPlateModel, _indicesPlateModel);
                final TableInfo _existingPlateModel = TableInfo.read(_db, "PlateModel");
                if (!_infoPlateModel.equals(_existingPlateModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "PlateModel(com.seldetra.repository.local.database.model.PlateModel).\n"
                                    + " Expected:\n" + _infoPlateModel + "\n"
                                    + " Found:\n" + _existingPlateModel);
                }
                // Reached only when all 23 tables matched; a valid result needs no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e098d1811a229972892fe9cc76d3d34a", "bb96f7e97f416bbea74a49df187989a0");
        // Passes the context, the file name and the RoomOpenHelper callback to the platform
        // helper; a null name from the configuration gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory chosen in the configuration builds the helper; it opens the file only when a
        // readable or writable database is first requested.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Deletes all rows from all 23 tables but keeps the tables and their schema; either every
     * table is emptied or, on failure, none is.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Begins through the database object rather than the raw connection, so Room's
            // invalidation tracker can sync before the writes start.
            super.beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // DELETE without WHERE empties each table but does not reset sqlite_sequence: if
            // DocumentModel last issued code 57, the next insert after clearing still gets 58.
            for (String _table : new String[] {"ParameterModel", "RegionModel", "PolicyModel", "DocumentModel", "InsuredModel", "ClinicPriceModel", "FilterOptionModel", "ViaModel", "LocationModel", "InstructionRefundModel", "ReminderRefundModel", "BankModel", "AccountTypeModel", "CurrencyModel", "DependentModel", "PlaceAttentionModel", "ProductModel", "CoverageModel", "TreatmentModel", "ConsiderationModel", "TermConditionModel", "UserInspectionModel", "PlateModel"}) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            // Without this mark, endTransaction rolls the deletes back.
            super.setTransactionSuccessful();
        } finally {
            // In finally, so an exception from any DELETE still closes the transaction, rolling
            // back every table emptied so far.
            super.endTransaction();
        }
    }

    /**
     * Builds the tracker that tells observers which tables changed. The empty maps mean there are
     * no full-text shadow tables and no views; a table left out of the name list would never
     * notify its observers.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ParameterModel", "RegionModel", "PolicyModel", "DocumentModel", "InsuredModel", "ClinicPriceModel", "FilterOptionModel", "ViaModel", "LocationModel", "InstructionRefundModel", "ReminderRefundModel", "BankModel", "AccountTypeModel", "CurrencyModel", "DependentModel", "PlaceAttentionModel", "ProductModel", "CoverageModel", "TreatmentModel", "ConsiderationModel", "TermConditionModel", "UserInspectionModel", "PlateModel");
    }

    /**
     * Returns the EmailDao, built as a SessionDaoImpl over this database. The fast path reads the
     * volatile field without locking; only early callers take the monitor, and the second check
     * inside stops a thread that waited on the lock from building another instance.
     */
    @Override
    public EmailDao archiveMarkerDao() {
        // Common case after the first call: no lock is taken.
        if (coverageDao != null) {
            return coverageDao;
        } else {
            // The monitor is this database object, shared by all 22 accessors, so a first
            // construction here briefly blocks first calls to the other accessors.
            synchronized(this) {
                // Trace: two threads arrive together and both see null; one enters and builds, the
                // other enters afterwards, finds the field set and returns the same object.
                if(coverageDao == null) {
                    coverageDao = new SessionDaoImpl(this);
                }
                return coverageDao;
            }
        }
    }

    /**
     * Returns the LegacyDao, lazily built as a SettingsDaoImpl and cached in dependentDao by the
     * same double-checked pattern.
     */
    @Override
    public LegacyDao legacyMarkerDao() {
        if (dependentDao != null) {
            return dependentDao;
        } else {
            synchronized(this) {
                if(dependentDao == null) {
                    dependentDao = new SettingsDaoImpl(this);
                }
                return dependentDao;
            }
        }
    }

    /**
     * Returns the PolicyDao, lazily built as a FilterOptionDaoImpl and cached in productDao; later
     * calls return that one instance.
     */
    @Override
    public PolicyDao consultPriceDao() {
        if (productDao != null) {
            return productDao;
        } else {
            synchronized(this) {
                if(productDao == null) {
                    productDao = new FilterOptionDaoImpl(this);
                }
                return productDao;
            }
        }
    }

    /**
     * Returns the TaskDao, lazily built as a ConsiderationDaoImpl and cached in the field named
     * filterOptionDao, which the method filterOptionDao() does not touch.
     */
    @Override
    public TaskDao taskDao() {
        if (filterOptionDao != null) {
            return filterOptionDao;
        } else {
            synchronized(this) {
                if(filterOptionDao == null) {
                    filterOptionDao = new ConsiderationDaoImpl(this);
                }
                return filterOptionDao;
            }
        }
    }

    /**
     * Returns the TokenDao, lazily built as a TermConditionDaoImpl and cached in clinicPriceDao;
     * nothing in this class sets it back to null.
     */
    @Override
    public TokenDao tokenDao() {
        if (clinicPriceDao != null) {
            return clinicPriceDao;
        } else {
            synchronized(this) {
                if(clinicPriceDao == null) {
                    clinicPriceDao = new TermConditionDaoImpl(this);
                }
                return clinicPriceDao;
            }
        }
    }

    /**
     * Returns the SessionDao, lazily built as a ParameterDaoImpl and cached in accountTypeDao, not
     * in the field sharing this method's name.
     */
    @Override
    public SessionDao parameterDao() {
        if (accountTypeDao != null) {
            return accountTypeDao;
        } else {
            synchronized(this) {
                if(accountTypeDao == null) {
                    accountTypeDao = new ParameterDaoImpl(this);
                }
                return accountTypeDao;
            }
        }
    }

    /**
     * Returns the VehicleDao, lazily built as a BankDaoImpl and cached in regionDao.
     */
    @Override
    public VehicleDao vehicleDao() {
        if (regionDao != null) {
            return regionDao;
        } else {
            synchronized(this) {
                if(regionDao == null) {
                    regionDao = new BankDaoImpl(this);
                }
                return regionDao;
            }
        }
    }

    /**
     * Returns the ContactDao, lazily built as an AccountTypeDaoImpl and cached in the field named
     * parameterDao.
     */
    @Override
    public ContactDao contactDao() {
        if (parameterDao != null) {
            return parameterDao;
        } else {
            synchronized(this) {
                if(parameterDao == null) {
                    parameterDao = new AccountTypeDaoImpl(this);
                }
                return parameterDao;
            }
        }
    }

    /**
     * Returns the TicketDao, lazily built as a CacheDaoImpl and cached in documentDao.
     */
    @Override
    public TicketDao exportMarkerDao() {
        if (documentDao != null) {
            return documentDao;
        } else {
            synchronized(this) {
                if(documentDao == null) {
                    documentDao = new CacheDaoImpl(this);
                }
                return documentDao;
            }
        }
    }

    /**
     * Returns the AddressDocumentDao, lazily built as a RegionViaDaoImpl and cached in insuredDao.
     */
    @Override
    public AddressDocumentDao addressDocumentDao() {
        if (insuredDao != null) {
            return insuredDao;
        } else {
            synchronized(this) {
                if(insuredDao == null) {
                    insuredDao = new RegionViaDaoImpl(this);
                }
                return insuredDao;
            }
        }
    }

    /**
     * Returns the ClaimDao, lazily built as a CurrencyDaoImpl and cached in viaDao.
     */
    @Override
    public ClaimDao claimDao() {
        if (viaDao != null) {
            return viaDao;
        } else {
            synchronized(this) {
                if(viaDao == null) {
                    viaDao = new CurrencyDaoImpl(this);
                }
                return viaDao;
            }
        }
    }

    /**
     * Returns the AuthorizationDao, lazily built as a ThirdGuardDaoImpl and cached in the field
     * named locationDao, which the method locationDao() does not use.
     */
    @Override
    public AuthorizationDao writeMarkerDao() {
        if (locationDao != null) {
            return locationDao;
        } else {
            synchronized(this) {
                if(locationDao == null) {
                    locationDao = new ThirdGuardDaoImpl(this);
                }
                return locationDao;
            }
        }
    }

    /**
     * Returns the SyncDao, lazily built as a FirstGuardDaoImpl and cached in instructionRefundDao.
     */
    @Override
    public SyncDao syncMarkerDao() {
        if (instructionRefundDao != null) {
            return instructionRefundDao;
        } else {
            synchronized(this) {
                if(instructionRefundDao == null) {
                    instructionRefundDao = new FirstGuardDaoImpl(this);
                }
                return instructionRefundDao;
            }
        }
    }

    /**
     * Returns the NoticeDao, lazily built as a ReminderRefundDaoImpl and cached in
     * reminderRefundDao.
     */
    @Override
    public NoticeDao noticeDao() {
        if (reminderRefundDao != null) {
            return reminderRefundDao;
        } else {
            synchronized(this) {
                if(reminderRefundDao == null) {
                    reminderRefundDao = new ReminderRefundDaoImpl(this);
                }
                return reminderRefundDao;
            }
        }
    }

    /**
     * Returns the ProfileDao, lazily built as a LocationDaoImpl and cached in bankDao rather than
     * in the field named locationDao.
     */
    @Override
    public ProfileDao locationDao() {
        if (bankDao != null) {
            return bankDao;
        } else {
            synchronized(this) {
                if(bankDao == null) {
                    bankDao = new LocationDaoImpl(this);
                }
                return bankDao;
            }
        }
    }

    /**
     * Returns the PhotoDao, lazily built as a PlaceAttentionDaoImpl and cached in currencyDao.
     */
    @Override
    public PhotoDao photoDao() {
        if (currencyDao != null) {
            return currencyDao;
        } else {
            synchronized(this) {
                if(currencyDao == null) {
                    currencyDao = new PlaceAttentionDaoImpl(this);
                }
                return currencyDao;
            }
        }
    }

    /**
     * Returns the CacheDao, lazily built as a PolicyDaoImpl and cached in placeAttentionDao.
     */
    @Override
    public CacheDao cacheDao() {
        if (placeAttentionDao != null) {
            return placeAttentionDao;
        } else {
            synchronized(this) {
                if(placeAttentionDao == null) {
                    placeAttentionDao = new PolicyDaoImpl(this);
                }
                return placeAttentionDao;
            }
        }
    }

    /**
     * Returns the AlertDao, lazily built as an InstructionRefundDaoImpl and cached in
     * treatmentDao.
     */
    @Override
    public AlertDao alertDao() {
        if (treatmentDao != null) {
            return treatmentDao;
        } else {
            synchronized(this) {
                if(treatmentDao == null) {
                    treatmentDao = new InstructionRefundDaoImpl(this);
                }
                return treatmentDao;
            }
        }
    }

    /**
     * Returns the PaymentDao, lazily built as a PlateDaoImpl and cached in termConditionDao.
     */
    @Override
    public PaymentDao paymentDao() {
        if (termConditionDao != null) {
            return termConditionDao;
        } else {
            synchronized(this) {
                if(termConditionDao == null) {
                    termConditionDao = new PlateDaoImpl(this);
                }
                return termConditionDao;
            }
        }
    }

    /**
     * Returns the SettingDao, lazily built as a UserInspectionDaoImpl and cached in
     * userInspectionDao.
     */
    @Override
    public SettingDao settingDao() {
        if (userInspectionDao != null) {
            return userInspectionDao;
        } else {
            synchronized(this) {
                if(userInspectionDao == null) {
                    userInspectionDao = new UserInspectionDaoImpl(this);
                }
                return userInspectionDao;
            }
        }
    }

    /**
     * Returns the ReadonlyDao, lazily built as a SecondGuardDaoImpl and cached in plateDao.
     */
    @Override
    public ReadonlyDao readOnlyMarkerDao() {
        if (plateDao != null) {
            return plateDao;
        } else {
            synchronized(this) {
                if(plateDao == null) {
                    plateDao = new SecondGuardDaoImpl(this);
                }
                return plateDao;
            }
        }
    }

    /**
     * Returns the ReceiptDao, lazily built as a ClinicPriceDaoImpl and cached in policyDao, not in
     * the field named filterOptionDao.
     */
    @Override
    public ReceiptDao filterOptionDao() {
        if (policyDao != null) {
            return policyDao;
        } else {
            synchronized(this) {
                if(policyDao == null) {
                    policyDao = new ClinicPriceDaoImpl(this);
                }
                return policyDao;
            }
        }
    }
}
