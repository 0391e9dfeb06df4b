/*
 * Declares one package-private instance field for each of many client request, response, option
 * and controller types. This ties the class to all of them at compile time, so it builds only when
 * every imported type is present. No field has an initializer, so each starts null in any
 * instance. Its main method prints the release version.
 */
package COM.ibm.storage.adsm.shared.flr;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletConstants;
import COM.ibm.storage.adsm.cadmin.comgui.clientOptions;
import COM.ibm.storage.adsm.cadmin.comgui.imArchDescQryIn;
import COM.ibm.storage.adsm.cadmin.comgui.imArchDescQryRet;
import COM.ibm.storage.adsm.cadmin.comgui.imArchQryIn;
import COM.ibm.storage.adsm.cadmin.comgui.imArchQryRet;
import COM.ibm.storage.adsm.cadmin.comgui.imBackupIn;
import COM.ibm.storage.adsm.cadmin.comgui.imBeginBackupRet;
import COM.ibm.storage.adsm.cadmin.comgui.imObjInfoIn;
import COM.ibm.storage.adsm.cadmin.comgui.imObjInfoQryRet;
import COM.ibm.storage.adsm.cadmin.comgui.imRestoreIn;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiArchDescQry;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiArchDescQryResp;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiArchQry;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiArchQryResp;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiBackup;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiBackupResp;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiBeginBackup;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiBeginBackupResp;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiBeginRestore;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiBeginRestoreResp;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiObjInfoQry;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiObjInfoQryResp;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiRestore;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiRestoreResp;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.comgui.DcgVMNode;
import COM.ibm.storage.adsm.shared.comgui.FSInfo;
import COM.ibm.storage.adsm.shared.comgui.Release;
import COM.ibm.storage.adsm.shared.comgui.ReleaseCheck;
import COM.ibm.storage.adsm.shared.comgui.corrCEntry_t;
import COM.ibm.storage.adsm.shared.comgui.imBackQryIn;
import COM.ibm.storage.adsm.shared.comgui.imBackQryRet;
import COM.ibm.storage.adsm.shared.comgui.imDirEntriesIn;
import COM.ibm.storage.adsm.shared.comgui.rCallBackData;
import COM.ibm.storage.adsm.shared.csv.IMAbstract;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackQry;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiDirEntryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiGetCorrTable;
import COM.ibm.storage.adsm.shared.csv.VerbDiGetDirEntries;
import COM.ibm.storage.adsm.shared.csv.VerbDiNewStats;
import COM.ibm.storage.adsm.shared.csv.VerbDiQueryVMInfo;
import COM.ibm.storage.adsm.shared.csv.VerbDiQueryVMInfoResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiQueryVMInstantInfo;
import COM.ibm.storage.adsm.shared.csv.VerbDiQueryVMInstantInfoResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiSearchLocalFS;
import COM.ibm.storage.adsm.shared.csv.imQueryVMInfoResp;

public class FLRBuildClass {

  /**
   * The begin-backup result, the restore input data and the client options start this list. Like
   * every field here, they have no access modifier, so any class in the flr package can read or
   * set them.
   */
  imBeginBackupRet imBeginBackupRetData;
  imRestoreIn imRestoreInData;
  clientOptions clientOptionsData;
  IMAbstract imAbstract;
  DcgRCMap dcgRCMap;
  DcgSharedBaseController dcgSharedBaseController;
  DDsmAppletConstants ddsmAppletConstants;
  /**
   * ReleaseCheck's only public method is static, so this field need not be set to call it; Java
   * binds a static call by the declared type even through a null reference.
   */
  ReleaseCheck releaseCheck;
  VerbDiNewStats verbDiNewStats;
  /**
   * From here on, most operations appear as a VerbDi type next to a matching Resp type, often with
   * im...In and im...Ret data types beside them, declared but not set.
   */
  VerbDiRestore verbDiRestore;
  VerbDiRestoreResp verbDiRestoreResp;
  rCallBackData callBackData;
  imBackQryRet imBackQryRetData;
  imBackQryIn imBackQryInData;
  VerbDiBackQry verbDiBackQry;
  VerbDiBackQryResp verbDiBackQryResp;
  imObjInfoIn imObjInfoInData;
  imObjInfoQryRet imObjInfoQryRetData;
  VerbDiObjInfoQry verbDiObjInfoQry;
  VerbDiObjInfoQryResp verbDiObjInfoQryResp;
  VerbDiArchDescQry verbDiArchDescQry;
  imArchDescQryIn imArchDescQryInData;
  VerbDiArchDescQryResp verbDiArchDescQryResp;
  imArchDescQryRet imArchDescQryRetData;
  VerbDiArchQry verbDiArchQry;
  imArchQryIn imArchQryInData;
  VerbDiArchQryResp verbDiArchQryResp;
  imArchQryRet imArchQryRetData;
  imBackupIn imBackupInData;
  VerbDiBackup verbDiBackup;
  VerbDiBackupResp verbDiBackupResp;
  VerbDiBeginBackup verbDiBeginBackup;
  VerbDiBeginBackupResp verbDiBeginBackupResp;
  VerbDiBeginRestore verbDiBeginRestore;
  VerbDiBeginRestoreResp verbDiBeginRestoreResp;
  VerbDiQueryVMInfo verbDiQueryVMInfo;
  VerbDiQueryVMInfoResp verbDiQueryVMInfoResp;
  VerbDiQueryVMInstantInfo verbDiQueryVMInstantInfo;
  VerbDiQueryVMInstantInfoResp verbDiQueryVMInstantInfoResp;
  DcgVMNode dcgVMNode;
  imQueryVMInfoResp imQueryVMInfoRespData;
  /**
   * The correlation-table, directory-entry, file-system info and local-search types close the
   * list, and each of them is null in a new instance.
   */
  VerbDiGetCorrTable verbDiGetCorrTable;
  imDirEntriesIn imDirEntriesInData;
  VerbDiGetDirEntries verbDiGetDirEntries;
  VerbDiDirEntryResp verbDiDirEntryResp;
  FSInfo fsInfo;
  corrCEntry_t corrCEntry;
  VerbDiSearchLocalFS verbDiSearchLocalFS;

  /**
   * The argument array is ignored, and no FLRBuildClass instance is created, so none of the fields
   * above is ever allocated on this path.
   */
  public static void main(String x[]) {
    System.out.println("Version = " + Release.version);

  }

}
