/*
 * Turns a raw InBody scale result, given as a byte array of ESC-separated text values, into one
 * object with a public nullable field per measurement, and can render those fields back as
 * readable text. The static parseInBodyData creates an empty instance and passes the bytes and
 * scale model to parseData. parseData splits the payload into an indexed list of strings, then
 * copies fixed positions into fields, converting numbers with Double.parseDouble. Which positions
 * are read depends on the model, so fields a model does not report keep their initial null.
 * toParsedString walks the same fields reflectively for display, and the @Expose marks make each
 * field eligible for Gson serialization when exposure filtering is on.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;

import fit.uptivo.uptivocommon.model.enums.InBodyScaleModels;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Every field starts as null. A field that is still null after parsing means the branch for the
 * given model did not read it, not that the scale sent zero.
 */
public class InBodyMeasurementDTO implements ICustomDataDTO {

  /**
   * Raw text of segment 0, the first value after the two skipped leading bytes. Segments 1, 2, 6
   * and 7 (Id, Gender, TestDate, TestTime) are also stored as text without conversion.
   */
  @Expose
  public String InBodyId = null;
  @Expose
  public String Id = null;
  @Expose
  public String Gender = null;
  /**
   * Height, Age and Weight come from segments 3 to 5 and are read for every model, so a
   * non-numeric value there makes parsing fail for any scale.
   */
  @Expose
  public Double Height = null;
  @Expose
  public Double Age = null;
  @Expose
  public Double Weight = null;
  @Expose
  public String TestDate = null;
  @Expose
  public String TestTime = null;
  /**
   * Filled from segment 13, together with ExtracellularWater from segment 14, only when the model
   * is INBODY570 or INBODY770.
   */
  @Expose
  public Double IntracellularWater = null;
  @Expose
  public Double ExtracellularWater = null;
  @Expose
  public Double Protein = null;
  @Expose
  public Double Minerals = null;
  @Expose
  public Double BodyFatMass = null;
  @Expose
  public Double TotalBodyWater = null;
  @Expose
  public Double FatFreeMass = null;
  @Expose
  public Double SkeletalMuscleMass = null;
  /**
   * Read from segment 21 for INBODY370, INBODY570 and INBODY770 only.
   */
  @Expose
  public Double SoftLeanMass = null;
  @Expose
  public Double BodyMassIndex = null;
  @Expose
  public Double PercentBodyFat = null;
  @Expose
  public Double WaistHipRatio = null;
  @Expose
  public Double BoneMineralContent = null;
  @Expose
  public Double BodyCellMass = null;
  @Expose
  public Double BasalMetabolicRate = null;
  @Expose
  public Double VisceralFatArea = null;
  /**
   * Parsed from segment 31 for every model. At the end of parseData it is replaced by Protein plus
   * Minerals when the parsed value is exactly 0.0 and both parts are positive.
   */
  @Expose
  public Double DryLeanMass = null;
  /**
   * Kept as the raw text of segment 34, so leading zeros or symbols in it are preserved.
   */
  @Expose
  public String MobileNumber = null;
  @Expose
  public Double VisceralFatLevel = null;
  @Expose
  public Double FfmRatioRightArm = null;
  @Expose
  public Double FfmRatioLeftArm = null;
  @Expose
  public Double FfmRatioTrunk = null;
  @Expose
  public Double FfmRatioRightLeg = null;
  @Expose
  public Double FfmRatioLeftLeg = null;
  /**
   * The five per-segment ratios come from segments 97 to 101 and are read only for INBODY770.
   * EcwTbw itself, at segment 102, is also read for INBODY570.
   */
  @Expose
  public Double EcwTbwRightArm = null;
  @Expose
  public Double EcwTbwLeftArm = null;
  @Expose
  public Double EcwTbwTrunk = null;
  @Expose
  public Double EcwTbwRightLeg = null;
  @Expose
  public Double EcwTbwLeftLeg = null;
  @Expose
  public Double EcwTbw = null;
  @Expose
  public Double FfmRightArm = null;
  @Expose
  public Double FfmLeftArm = null;
  @Expose
  public Double FfmTrunk = null;
  @Expose
  public Double FfmRightLeg = null;
  @Expose
  public Double FfmLeftLeg = null;
  @Expose
  public Double BfmRightArm = null;
  @Expose
  public Double BfmLeftArm = null;
  @Expose
  public Double BfmTrunk = null;
  @Expose
  public Double BfmRightLeg = null;
  @Expose
  public Double BfmLeftLeg = null;
  @Expose
  public Double TbwRightArm = null;
  @Expose
  public Double TbwLeftArm = null;
  @Expose
  public Double TbwTrunk = null;
  @Expose
  public Double TbwRightLeg = null;
  @Expose
  public Double TbwLeftLeg = null;
  @Expose
  public Double BfmRatioRightArm = null;
  @Expose
  public Double BfmRatioLeftArm = null;
  @Expose
  public Double BfmRatioTrunk = null;
  @Expose
  public Double BfmRatioRightLeg = null;
  @Expose
  public Double BfmRatioLeftLeg = null;
  /**
   * Icw and Ecw whole-body limits come from segments 143 to 146, upper bound first, and only for
   * INBODY570 and INBODY770.
   */
  @Expose
  public Double IcwUpperLimit = null;
  @Expose
  public Double IcwLowerLimit = null;
  @Expose
  public Double EcwUpperLimit = null;
  @Expose
  public Double EcwLowerLimit = null;
  @Expose
  public Double ProteinUpperLimit = null;
  @Expose
  public Double ProteinLowerLimit = null;
  @Expose
  public Double MineralsUpperLimit = null;
  @Expose
  public Double MineralsLowerLimit = null;
  @Expose
  public Double WeightUpperLimit = null;
  @Expose
  public Double WeightLowerLimit = null;
  @Expose
  public Double SmmUpperLimit = null;
  @Expose
  public Double SmmLowerLimit = null;
  @Expose
  public Double BmiUpperLimit = null;
  @Expose
  public Double BmiLowerLimit = null;
  @Expose
  public Double PbfUpperLimit = null;
  @Expose
  public Double PbfLowerLimit = null;
  @Expose
  public Double WhrUpperLimit = null;
  @Expose
  public Double WhrLowerLimit = null;
  @Expose
  public Double OdUpperLimit = null;
  @Expose
  public Double OdLowerLimit = null;
  @Expose
  public Double BcmUpperLimit = null;
  @Expose
  public Double BcmLowerLimit = null;
  @Expose
  public Double BmcUpperLimit = null;
  @Expose
  public Double BmcLowerLimit = null;
  @Expose
  public Double BfmLowerLimit = null;
  @Expose
  public Double BfmUpperLimit = null;
  @Expose
  public Double TbwLowerLimit = null;
  @Expose
  public Double TbwUpperLimit = null;
  @Expose
  public Double FfmLowerLimit = null;
  @Expose
  public Double FfmUpperLimit = null;
  @Expose
  public Double SlmLowerLimit = null;
  @Expose
  public Double SlmUpperLimit = null;
  @Expose
  public Double BmiNextValueUpperLimit = null;
  @Expose
  public Double TargetWeight = null;
  @Expose
  public Double WeightControl = null;
  @Expose
  public Double BfmControl = null;
  @Expose
  public Double FfmControl = null;
  @Expose
  public Double InBodyScore = null;
  @Expose
  public Double SkeletalMuscleIndex = null;
  /**
   * Body circumferences from segments 231 to 238, read for INBODY370, INBODY570 and INBODY770.
   */
  @Expose
  public Double CircNeck = null;
  @Expose
  public Double CircChest = null;
  @Expose
  public Double CircAbdomen = null;
  @Expose
  public Double CircHip = null;
  @Expose
  public Double CircRightArm = null;
  @Expose
  public Double CircLeftArm = null;
  @Expose
  public Double CircRightThigh = null;
  @Expose
  public Double CircLeftThigh = null;
  @Expose
  public Double MuscleCircRightArm = null;
  @Expose
  public Double MuscleCircLeftArm = null;
  @Expose
  public Double MuscleCircChest = null;
  @Expose
  public Double MuscleCircHip = null;
  @Expose
  public Double MuscleCircRightThigh = null;
  @Expose
  public Double MuscleCircLeftThigh = null;
  @Expose
  public Double FatThicknessRightArm = null;
  @Expose
  public Double FatThicknessLeftThigh = null;
  @Expose
  public Double FatThicknessLeftArm = null;
  @Expose
  public Double FatThicknessChest = null;
  @Expose
  public Double FatThicknessAbdomen = null;
  @Expose
  public Double FatThicknessRightThigh = null;
  @Expose
  public Double GrowthScore = null;
  @Expose
  public Double ObesityDegreeChild = null;
  @Expose
  public Double ObesityDegree = null;
  @Expose
  public Double TbwFfm = null;
  @Expose
  public Double Systolic = null;
  @Expose
  public Double Diastolic = null;
  @Expose
  public Double Pulse = null;
  @Expose
  public Double MeanArteryPressure = null;
  @Expose
  public Double PulsePressure = null;
  @Expose
  public Double RatePressureProduct = null;
  /**
   * Impedance fields hold five body segments per frequency, in the order right arm, left arm,
   * trunk, right leg, left leg. They sit at consecutive indices from 343 (1khz) to 382 (1Mhz), and
   * each frequency block is read for its own set of models.
   */
  @Expose
  public Double Impedance1khzRightArm = null;
  @Expose
  public Double Impedance1khzLeftArm = null;
  @Expose
  public Double Impedance1khzTrunk = null;
  @Expose
  public Double Impedance1khzRightLeg = null;
  @Expose
  public Double Impedance1khzLeftLeg = null;
  @Expose
  public Double Impedance5khzRightArm = null;
  @Expose
  public Double Impedance5khzLeftArm = null;
  @Expose
  public Double Impedance5khzTrunk = null;
  @Expose
  public Double Impedance5khzRightLeg = null;
  @Expose
  public Double Impedance5khzLeftLeg = null;
  @Expose
  public Double Impedance20khzRightArm = null;
  @Expose
  public Double Impedance20khzLeftArm = null;
  @Expose
  public Double Impedance20khzTrunk = null;
  @Expose
  public Double Impedance20khzRightLeg = null;
  @Expose
  public Double Impedance20khzLeftLeg = null;
  @Expose
  public Double Impedance50khzRightArm = null;
  @Expose
  public Double Impedance50khzLeftArm = null;
  @Expose
  public Double Impedance50khzTrunk = null;
  @Expose
  public Double Impedance50khzRightLeg = null;
  @Expose
  public Double Impedance50khzLeftLeg = null;
  @Expose
  public Double Impedance100khzRightArm = null;
  @Expose
  public Double Impedance100khzLeftArm = null;
  @Expose
  public Double Impedance100khzTrunk = null;
  @Expose
  public Double Impedance100khzRightLeg = null;
  @Expose
  public Double Impedance100khzLeftLeg = null;
  @Expose
  public Double Impedance250khzRightArm = null;
  @Expose
  public Double Impedance250khzLeftArm = null;
  @Expose
  public Double Impedance250khzTrunk = null;
  @Expose
  public Double Impedance250khzRightLeg = null;
  @Expose
  public Double Impedance250khzLeftLeg = null;
  @Expose
  public Double Impedance500khzRightArm = null;
  @Expose
  public Double Impedance500khzLeftArm = null;
  @Expose
  public Double Impedance500khzTrunk = null;
  @Expose
  public Double Impedance500khzRightLeg = null;
  @Expose
  public Double Impedance500khzLeftLeg = null;
  @Expose
  public Double Impedance1MhzRightArm = null;
  @Expose
  public Double Impedance1MhzLeftArm = null;
  @Expose
  public Double Impedance1MhzTrunk = null;
  @Expose
  public Double Impedance1MhzRightLeg = null;
  @Expose
  public Double Impedance1MhzLeftLeg = null;
  @Expose
  public Double Reactance50khzRightArm = null;
  @Expose
  public Double Reactance50khzLeftArm = null;
  @Expose
  public Double Reactance50khzTrunk = null;
  @Expose
  public Double Reactance50khzRightLeg = null;
  @Expose
  public Double Reactance50khzLeftLeg = null;
  @Expose
  public Double PhaseAngle5khzRightArm = null;
  @Expose
  public Double PhaseAngle5khzLeftArm = null;
  @Expose
  public Double PhaseAngle5khzTrunk = null;
  @Expose
  public Double PhaseAngle5khzRightLeg = null;
  @Expose
  public Double PhaseAngle5khzLeftLeg = null;
  @Expose
  public Double PhaseAngle50khzRightArm = null;
  @Expose
  public Double PhaseAngle50khzLeftArm = null;
  @Expose
  public Double PhaseAngle50khzTrunk = null;
  @Expose
  public Double PhaseAngle50khzRightLeg = null;
  @Expose
  public Double PhaseAngle50khzLeftLeg = null;
  @Expose
  public Double PhaseAngle250khzRightArm = null;
  @Expose
  public Double PhaseAngle250khzLeftArm = null;
  @Expose
  public Double PhaseAngle250khzTrunk = null;
  /**
   * Holds segment 411, the fourth value of the 250khz phase-angle block, read only for INBODY770.
   */
  @Expose
  public Double PhaseAngle250khzRightLeft = null;
  @Expose
  public Double PhaseAngle250khzLeftLeg = null;
  @Expose
  public Double IcwRightArm = null;
  @Expose
  public Double IcwLeftArm = null;
  @Expose
  public Double IcwTrunk = null;
  @Expose
  public Double IcwRightLeg = null;
  @Expose
  public Double IcwLeftLeg = null;
  @Expose
  public Double EcwRightArm = null;
  @Expose
  public Double EcwLeftArm = null;
  @Expose
  public Double EcwTrunk = null;
  @Expose
  public Double EcwRightLeg = null;
  @Expose
  public Double EcwLeftLeg = null;
  /**
   * Per-segment limits cover only right arm, trunk and right leg, plus left leg for Tbw. Each pair
   * sits at two adjacent indices.
   */
  @Expose
  public Double IcwRightArmLowerLimit = null;
  @Expose
  public Double IcwRightArmUpperLimit = null;
  @Expose
  public Double IcwTrunkLowerLimit = null;
  @Expose
  public Double IcwTrunkUpperLimit = null;
  @Expose
  public Double IcwRightLegUpperLimit = null;
  @Expose
  public Double IcwRightLegLowerLimit = null;
  @Expose
  public Double EcwRightArmLowerLimit = null;
  @Expose
  public Double EcwRightArmUpperLimit = null;
  @Expose
  public Double EcwTrunkLowerLimit = null;
  @Expose
  public Double EcwTrunkUpperLimit = null;
  @Expose
  public Double EcwRightLegLowerLimit = null;
  @Expose
  public Double EcwRightLegUpperLimit = null;
  @Expose
  public Double FfmRightArmLowerLimit = null;
  @Expose
  public Double FfmRightArmUpperLimit = null;
  @Expose
  public Double FfmTrunkLowerLimit = null;
  @Expose
  public Double FfmTrunkUpperLimit = null;
  @Expose
  public Double FfmRightLegLowerLimit = null;
  @Expose
  public Double FfmRightLegUpperLimit = null;
  @Expose
  public Double TbwRightArmLowerLimit = null;
  @Expose
  public Double TbwRightArmUpperLimit = null;
  @Expose
  public Double TbwTrunkLowerLimit = null;
  @Expose
  public Double TbwTrunkUpperLimit = null;
  @Expose
  public Double TbwLeftLegLowerLimit = null;
  @Expose
  public Double TbwLeftLegUpperLimit = null;
  /**
   * FatFreeMassIndex, FatMassIndex and PhaseAngle50khzBody are the last values read, at segments
   * 484 to 486, and only for INBODY770, so a 770 payload needs at least 487 segments.
   */
  @Expose
  public Double FatFreeMassIndex = null;
  @Expose
  public Double FatMassIndex = null;
  @Expose
  public Double PhaseAngle50khzBody = null;

  /**
   * The only way shown to fill an instance from bytes. Any exception from parseData propagates, so
   * the caller never receives a partly filled object.
   */
  public static InBodyMeasurementDTO parseInBodyData(byte[] inbodyData, InBodyScaleModels modelName) {
    InBodyMeasurementDTO data = new InBodyMeasurementDTO();
    data.parseData(inbodyData, modelName);
    return data;
  }

  /**
   * Works in two passes: first it splits the bytes into text segments, then it assigns fields by
   * fixed segment index. The split does not depend on the model, so a segment's index is the same
   * for every model and only the set of indices read changes. A missing required segment throws
   * IndexOutOfBoundsException. An empty or non-numeric segment in a position that is read as a
   * number throws NumberFormatException. In both cases parsing stops midway through the field
   * assignments.
   */
  private void parseData(byte[] input, InBodyScaleModels model) {
    // The separator is the single byte 0x1B (ESC). The matching loop is written for a multi-byte
    // pattern, but with length 1, input[i + p] never reads past the array.
    byte[] slice = new byte[]{0x1B};
    // Holds every decoded segment in payload order; the list index equals the segment number used
    // in the assignments below.
    List<String> dateList = new LinkedList<>();
    // Split the payload on ESC separators, skipping the first two bytes.
    int anchor = 2;
    // anchor marks where the current segment starts. Example: bytes X, Y, '7', ESC, '1', '2' give
    // segment 0 = "7" and segment 1 = "12"; the last segment is added after the loop because no
    // ESC follows it.
    for (int i = 2; i <= input.length - 1; i++) {
      boolean comparison = true;
      for (int p = 0; p < slice.length; p++) {
        if (input[i + p] != slice[p]) {
          comparison = false;
          break;
        }
      }
      // Two ESC bytes in a row produce an empty segment here. It still takes an index, so later
      // positions stay aligned, but parsing it as a number fails.
      if (comparison) {
        // new String(byte[]) decodes with the platform default charset.
        dateList.add(new String(Arrays.copyOfRange(input, anchor, i)));
        anchor = i + 1;
      }
    }
    // Adds the tail after the last ESC, which is empty if the payload ends in ESC. With no ESC at
    // all, everything after byte 2 becomes segment 0. A payload shorter than two bytes makes
    // copyOfRange throw IllegalArgumentException, because the start index exceeds the end.
    dateList.add(new String(Arrays.copyOfRange(input, anchor, input.length)));

    // Parse out fields.
    this.InBodyId = dateList.get(0);
    this.Id = dateList.get(1);
    this.Gender = dateList.get(2);
    this.Height = Double.parseDouble(dateList.get(3));
    this.Age = Double.parseDouble(dateList.get(4));
    this.Weight = Double.parseDouble(dateList.get(5));
    this.TestDate = dateList.get(6);
    this.TestTime = dateList.get(7);
    // Each EnumSet.of call builds a fresh set for one membership check. A model outside the set
    // skips the block, leaving those fields null.
    if (EnumSet.of(InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.IntracellularWater = Double.parseDouble(dateList.get(13));
      this.ExtracellularWater = Double.parseDouble(dateList.get(14));
    }
    // Protein and Minerals are read for every model; the dry-lean-mass fallback at the end depends
    // on that.
    this.Protein = Double.parseDouble(dateList.get(15));
    this.Minerals = Double.parseDouble(dateList.get(16));
    this.BodyFatMass = Double.parseDouble(dateList.get(17));
    this.TotalBodyWater = Double.parseDouble(dateList.get(18));
    this.FatFreeMass = Double.parseDouble(dateList.get(19));
    this.SkeletalMuscleMass = Double.parseDouble(dateList.get(20));
    if (EnumSet.of(InBodyScaleModels.INBODY370, InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.SoftLeanMass = Double.parseDouble(dateList.get(21));
    }
    this.BodyMassIndex = Double.parseDouble(dateList.get(22));
    this.PercentBodyFat = Double.parseDouble(dateList.get(23));
    this.WaistHipRatio = Double.parseDouble(dateList.get(24));
    if (EnumSet.of(InBodyScaleModels.INBODY370, InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.BoneMineralContent = Double.parseDouble(dateList.get(25));
    }
    if (EnumSet.of(InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.BodyCellMass = Double.parseDouble(dateList.get(26));
    }
    this.BasalMetabolicRate = Double.parseDouble(dateList.get(27));
    if (EnumSet.of(InBodyScaleModels.INBODY770).contains(model)) {
      // Segment 28 is skipped. Visceral fat area at segment 29 is read only for INBODY770.
      this.VisceralFatArea = Double.parseDouble(dateList.get(29));
    }
    this.DryLeanMass = Double.parseDouble(dateList.get(31));
    this.MobileNumber = dateList.get(34);
    this.VisceralFatLevel = Double.parseDouble(dateList.get(36));
    // Segments 37 to 71 are split but never assigned; these ratios start at 72 and are read for
    // every model.
    this.FfmRatioRightArm = Double.parseDouble(dateList.get(72));
    this.FfmRatioLeftArm = Double.parseDouble(dateList.get(73));
    this.FfmRatioTrunk = Double.parseDouble(dateList.get(74));
    this.FfmRatioRightLeg = Double.parseDouble(dateList.get(75));
    this.FfmRatioLeftLeg = Double.parseDouble(dateList.get(76));
    if (EnumSet.of(InBodyScaleModels.INBODY770).contains(model)) {
      this.EcwTbwRightArm = Double.parseDouble(dateList.get(97));
      this.EcwTbwLeftArm = Double.parseDouble(dateList.get(98));
      this.EcwTbwTrunk = Double.parseDouble(dateList.get(99));
      this.EcwTbwRightLeg = Double.parseDouble(dateList.get(100));
      this.EcwTbwLeftLeg = Double.parseDouble(dateList.get(101));
    }
    // INBODY570 is included here but not in the per-segment block just above.
    if (EnumSet.of(InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.EcwTbw = Double.parseDouble(dateList.get(102));
    }
    this.FfmRightArm = Double.parseDouble(dateList.get(103));
    this.FfmLeftArm = Double.parseDouble(dateList.get(104));
    this.FfmTrunk = Double.parseDouble(dateList.get(105));
    this.FfmRightLeg = Double.parseDouble(dateList.get(106));
    this.FfmLeftLeg = Double.parseDouble(dateList.get(107));
    this.BfmRightArm = Double.parseDouble(dateList.get(108));
    this.BfmLeftArm = Double.parseDouble(dateList.get(109));
    this.BfmTrunk = Double.parseDouble(dateList.get(110));
    this.BfmRightLeg = Double.parseDouble(dateList.get(111));
    this.BfmLeftLeg = Double.parseDouble(dateList.get(112));
    if (EnumSet.of(InBodyScaleModels.INBODY770).contains(model)) {
      this.TbwRightArm = Double.parseDouble(dateList.get(113));
      this.TbwLeftArm = Double.parseDouble(dateList.get(114));
      this.TbwTrunk = Double.parseDouble(dateList.get(115));
      this.TbwRightLeg = Double.parseDouble(dateList.get(116));
      this.TbwLeftLeg = Double.parseDouble(dateList.get(117));
    }
    // Segments 118 to 129 are not read for any model.
    this.BfmRatioRightArm = Double.parseDouble(dateList.get(130));
    this.BfmRatioLeftArm = Double.parseDouble(dateList.get(131));
    this.BfmRatioTrunk = Double.parseDouble(dateList.get(132));
    this.BfmRatioRightLeg = Double.parseDouble(dateList.get(133));
    this.BfmRatioLeftLeg = Double.parseDouble(dateList.get(134));
    if (EnumSet.of(InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.IcwUpperLimit = Double.parseDouble(dateList.get(143));
      this.IcwLowerLimit = Double.parseDouble(dateList.get(144));
      this.EcwUpperLimit = Double.parseDouble(dateList.get(145));
      this.EcwLowerLimit = Double.parseDouble(dateList.get(146));
    }
    this.ProteinUpperLimit = Double.parseDouble(dateList.get(147));
    this.ProteinLowerLimit = Double.parseDouble(dateList.get(148));
    this.MineralsUpperLimit = Double.parseDouble(dateList.get(149));
    this.MineralsLowerLimit = Double.parseDouble(dateList.get(150));
    // Segments 151 and 152 are skipped between the minerals and weight limits.
    this.WeightUpperLimit = Double.parseDouble(dateList.get(153));
    this.WeightLowerLimit = Double.parseDouble(dateList.get(154));
    this.SmmUpperLimit = Double.parseDouble(dateList.get(155));
    this.SmmLowerLimit = Double.parseDouble(dateList.get(156));
    this.BmiUpperLimit = Double.parseDouble(dateList.get(157));
    this.BmiLowerLimit = Double.parseDouble(dateList.get(158));
    this.PbfUpperLimit = Double.parseDouble(dateList.get(159));
    this.PbfLowerLimit = Double.parseDouble(dateList.get(160));
    this.WhrUpperLimit = Double.parseDouble(dateList.get(161));
    this.WhrLowerLimit = Double.parseDouble(dateList.get(162));
    this.OdUpperLimit = Double.parseDouble(dateList.get(163));
    this.OdLowerLimit = Double.parseDouble(dateList.get(164));
    if (EnumSet.of(InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.BcmUpperLimit = Double.parseDouble(dateList.get(165));
      this.BcmLowerLimit = Double.parseDouble(dateList.get(166));
    }
    if (EnumSet.of(InBodyScaleModels.INBODY370, InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.BmcUpperLimit = Double.parseDouble(dateList.get(167));
      this.BmcLowerLimit = Double.parseDouble(dateList.get(168));
    }
    // From here on, the Bfm, Tbw, Ffm and Slm pairs take the lower bound first, the reverse of the
    // pairs above, so match each field to its index rather than by pattern.
    this.BfmLowerLimit = Double.parseDouble(dateList.get(169));
    this.BfmUpperLimit = Double.parseDouble(dateList.get(170));
    this.TbwLowerLimit = Double.parseDouble(dateList.get(173));
    this.TbwUpperLimit = Double.parseDouble(dateList.get(174));
    this.FfmLowerLimit = Double.parseDouble(dateList.get(175));
    this.FfmUpperLimit = Double.parseDouble(dateList.get(176));
    if (EnumSet.of(InBodyScaleModels.INBODY370, InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.SlmLowerLimit = Double.parseDouble(dateList.get(177));
      this.SlmUpperLimit = Double.parseDouble(dateList.get(178));
    }
    // Read from segment 181 for every model; segments 179 and 180 are skipped.
    this.BmiNextValueUpperLimit = Double.parseDouble(dateList.get(181));
    // Target and control values sit at 203 to 206, after the unread range 182 to 202.
    this.TargetWeight = Double.parseDouble(dateList.get(203));
    this.WeightControl = Double.parseDouble(dateList.get(204));
    this.BfmControl = Double.parseDouble(dateList.get(205));
    this.FfmControl = Double.parseDouble(dateList.get(206));
    this.InBodyScore = Double.parseDouble(dateList.get(207));
    this.SkeletalMuscleIndex = Double.parseDouble(dateList.get(211));
    if (EnumSet.of(InBodyScaleModels.INBODY370, InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.CircNeck = Double.parseDouble(dateList.get(231));
      this.CircChest = Double.parseDouble(dateList.get(232));
      this.CircAbdomen = Double.parseDouble(dateList.get(233));
      this.CircHip = Double.parseDouble(dateList.get(234));
      this.CircRightArm = Double.parseDouble(dateList.get(235));
      this.CircLeftArm = Double.parseDouble(dateList.get(236));
      this.CircRightThigh = Double.parseDouble(dateList.get(237));
      this.CircLeftThigh = Double.parseDouble(dateList.get(238));
    }
    // This one block covers both muscle circumferences (260 to 265) and fat thicknesses (283 to
    // 288). The fat-thickness order here is right arm, left thigh, left arm, chest, abdomen, right
    // thigh.
    if (EnumSet.of(InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.MuscleCircRightArm = Double.parseDouble(dateList.get(260));
      this.MuscleCircLeftArm = Double.parseDouble(dateList.get(261));
      this.MuscleCircChest = Double.parseDouble(dateList.get(262));
      this.MuscleCircHip = Double.parseDouble(dateList.get(263));
      this.MuscleCircRightThigh = Double.parseDouble(dateList.get(264));
      this.MuscleCircLeftThigh = Double.parseDouble(dateList.get(265));
      this.FatThicknessRightArm = Double.parseDouble(dateList.get(283));
      this.FatThicknessLeftThigh = Double.parseDouble(dateList.get(284));
      this.FatThicknessLeftArm = Double.parseDouble(dateList.get(285));
      this.FatThicknessChest = Double.parseDouble(dateList.get(286));
      this.FatThicknessAbdomen = Double.parseDouble(dateList.get(287));
      this.FatThicknessRightThigh = Double.parseDouble(dateList.get(288));
    }
    // Growth and obesity values at 306 to 308 are read for every model.
    this.GrowthScore = Double.parseDouble(dateList.get(306));
    this.ObesityDegreeChild = Double.parseDouble(dateList.get(307));
    this.ObesityDegree = Double.parseDouble(dateList.get(308));
    if (EnumSet.of(InBodyScaleModels.INBODY770).contains(model)) {
      this.TbwFfm = Double.parseDouble(dateList.get(324));
    }
    // Blood-pressure values at 325 to 330 are parsed for every model; an empty segment here throws
    // NumberFormatException.
    this.Systolic = Double.parseDouble(dateList.get(325));
    this.Diastolic = Double.parseDouble(dateList.get(326));
    this.Pulse = Double.parseDouble(dateList.get(327));
    this.MeanArteryPressure = Double.parseDouble(dateList.get(328));
    this.PulsePressure = Double.parseDouble(dateList.get(329));
    this.RatePressureProduct = Double.parseDouble(dateList.get(330));
    if (EnumSet.of(InBodyScaleModels.INBODY770).contains(model)) {
      this.Impedance1khzRightArm = Double.parseDouble(dateList.get(343));
      this.Impedance1khzLeftArm = Double.parseDouble(dateList.get(344));
      this.Impedance1khzTrunk = Double.parseDouble(dateList.get(345));
      this.Impedance1khzRightLeg = Double.parseDouble(dateList.get(346));
      this.Impedance1khzLeftLeg = Double.parseDouble(dateList.get(347));
    }
    if (EnumSet.of(InBodyScaleModels.INBODY370, InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.Impedance5khzRightArm = Double.parseDouble(dateList.get(348));
      this.Impedance5khzLeftArm = Double.parseDouble(dateList.get(349));
      this.Impedance5khzTrunk = Double.parseDouble(dateList.get(350));
      this.Impedance5khzRightLeg = Double.parseDouble(dateList.get(351));
      this.Impedance5khzLeftLeg = Double.parseDouble(dateList.get(352));
    }
    // Only INBODY270 reads the 20khz block (and the 100khz block below). INBODY370, INBODY570 and
    // INBODY770 read the 5khz and 50khz blocks instead.
    if (EnumSet.of(InBodyScaleModels.INBODY270).contains(model)) {
      this.Impedance20khzRightArm = Double.parseDouble(dateList.get(353));
      this.Impedance20khzLeftArm = Double.parseDouble(dateList.get(354));
      this.Impedance20khzTrunk = Double.parseDouble(dateList.get(355));
      this.Impedance20khzRightLeg = Double.parseDouble(dateList.get(356));
      this.Impedance20khzLeftLeg = Double.parseDouble(dateList.get(357));
    }
    if (EnumSet.of(InBodyScaleModels.INBODY370, InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.Impedance50khzRightArm = Double.parseDouble(dateList.get(358));
      this.Impedance50khzLeftArm = Double.parseDouble(dateList.get(359));
      this.Impedance50khzTrunk = Double.parseDouble(dateList.get(360));
      this.Impedance50khzRightLeg = Double.parseDouble(dateList.get(361));
      this.Impedance50khzLeftLeg = Double.parseDouble(dateList.get(362));
    }
    if (EnumSet.of(InBodyScaleModels.INBODY270).contains(model)) {
      this.Impedance100khzRightArm = Double.parseDouble(dateList.get(363));
      this.Impedance100khzLeftArm = Double.parseDouble(dateList.get(364));
      this.Impedance100khzTrunk = Double.parseDouble(dateList.get(365));
      this.Impedance100khzRightLeg = Double.parseDouble(dateList.get(366));
      this.Impedance100khzLeftLeg = Double.parseDouble(dateList.get(367));
    }
    // The 250khz block is read for INBODY370 and INBODY770 but not INBODY570, while 500khz below
    // is read for INBODY570 and INBODY770.
    if (EnumSet.of(InBodyScaleModels.INBODY370, InBodyScaleModels.INBODY770).contains(model)) {
      this.Impedance250khzRightArm = Double.parseDouble(dateList.get(368));
      this.Impedance250khzLeftArm = Double.parseDouble(dateList.get(369));
      this.Impedance250khzTrunk = Double.parseDouble(dateList.get(370));
      this.Impedance250khzRightLeg = Double.parseDouble(dateList.get(371));
      this.Impedance250khzLeftLeg = Double.parseDouble(dateList.get(372));
    }
    if (EnumSet.of(InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.Impedance500khzRightArm = Double.parseDouble(dateList.get(373));
      this.Impedance500khzLeftArm = Double.parseDouble(dateList.get(374));
      this.Impedance500khzTrunk = Double.parseDouble(dateList.get(375));
      this.Impedance500khzRightLeg = Double.parseDouble(dateList.get(376));
      this.Impedance500khzLeftLeg = Double.parseDouble(dateList.get(377));
    }
    // Largest INBODY770-only block. Indices jump from 382 to 388, 392 to 398, 412 to 433 and 442
    // to 449, and the skipped segments are split but ignored.
    if (EnumSet.of(InBodyScaleModels.INBODY770).contains(model)) {
      this.Impedance1MhzRightArm = Double.parseDouble(dateList.get(378));
      this.Impedance1MhzLeftArm = Double.parseDouble(dateList.get(379));
      this.Impedance1MhzTrunk = Double.parseDouble(dateList.get(380));
      this.Impedance1MhzRightLeg = Double.parseDouble(dateList.get(381));
      this.Impedance1MhzLeftLeg = Double.parseDouble(dateList.get(382));
      this.Reactance50khzRightArm = Double.parseDouble(dateList.get(388));
      this.Reactance50khzLeftArm = Double.parseDouble(dateList.get(389));
      this.Reactance50khzTrunk = Double.parseDouble(dateList.get(390));
      this.Reactance50khzRightLeg = Double.parseDouble(dateList.get(391));
      this.Reactance50khzLeftLeg = Double.parseDouble(dateList.get(392));
      this.PhaseAngle5khzRightArm = Double.parseDouble(dateList.get(398));
      this.PhaseAngle5khzLeftArm = Double.parseDouble(dateList.get(399));
      this.PhaseAngle5khzTrunk = Double.parseDouble(dateList.get(400));
      this.PhaseAngle5khzRightLeg = Double.parseDouble(dateList.get(401));
      this.PhaseAngle5khzLeftLeg = Double.parseDouble(dateList.get(402));
      this.PhaseAngle50khzRightArm = Double.parseDouble(dateList.get(403));
      this.PhaseAngle50khzLeftArm = Double.parseDouble(dateList.get(404));
      this.PhaseAngle50khzTrunk = Double.parseDouble(dateList.get(405));
      this.PhaseAngle50khzRightLeg = Double.parseDouble(dateList.get(406));
      this.PhaseAngle50khzLeftLeg = Double.parseDouble(dateList.get(407));
      this.PhaseAngle250khzRightArm = Double.parseDouble(dateList.get(408));
      this.PhaseAngle250khzLeftArm = Double.parseDouble(dateList.get(409));
      this.PhaseAngle250khzTrunk = Double.parseDouble(dateList.get(410));
      this.PhaseAngle250khzRightLeft = Double.parseDouble(dateList.get(411));
      this.PhaseAngle250khzLeftLeg = Double.parseDouble(dateList.get(412));
      this.IcwRightArm = Double.parseDouble(dateList.get(433));
      this.IcwLeftArm = Double.parseDouble(dateList.get(434));
      this.IcwTrunk = Double.parseDouble(dateList.get(435));
      this.IcwRightLeg = Double.parseDouble(dateList.get(436));
      this.IcwLeftLeg = Double.parseDouble(dateList.get(437));
      this.EcwRightArm = Double.parseDouble(dateList.get(438));
      this.EcwLeftArm = Double.parseDouble(dateList.get(439));
      this.EcwTrunk = Double.parseDouble(dateList.get(440));
      this.EcwRightLeg = Double.parseDouble(dateList.get(441));
      this.EcwLeftLeg = Double.parseDouble(dateList.get(442));
      this.IcwRightArmLowerLimit = Double.parseDouble(dateList.get(449));
      this.IcwRightArmUpperLimit = Double.parseDouble(dateList.get(450));
      this.IcwTrunkLowerLimit = Double.parseDouble(dateList.get(451));
      this.IcwTrunkUpperLimit = Double.parseDouble(dateList.get(452));
      // In this pair the upper bound comes first, at 453, and the lower at 454.
      this.IcwRightLegUpperLimit = Double.parseDouble(dateList.get(453));
      this.IcwRightLegLowerLimit = Double.parseDouble(dateList.get(454));
      this.EcwRightArmLowerLimit = Double.parseDouble(dateList.get(455));
      this.EcwRightArmUpperLimit = Double.parseDouble(dateList.get(456));
      this.EcwTrunkLowerLimit = Double.parseDouble(dateList.get(457));
      this.EcwTrunkUpperLimit = Double.parseDouble(dateList.get(458));
      this.EcwRightLegLowerLimit = Double.parseDouble(dateList.get(459));
      this.EcwRightLegUpperLimit = Double.parseDouble(dateList.get(460));
    }
    // These Ffm limits are read for INBODY570 as well as INBODY770; segment 461 is skipped before
    // them.
    if (EnumSet.of(InBodyScaleModels.INBODY570, InBodyScaleModels.INBODY770).contains(model)) {
      this.FfmRightArmLowerLimit = Double.parseDouble(dateList.get(462));
      this.FfmRightArmUpperLimit = Double.parseDouble(dateList.get(463));
      this.FfmTrunkLowerLimit = Double.parseDouble(dateList.get(464));
      this.FfmTrunkUpperLimit = Double.parseDouble(dateList.get(465));
      this.FfmRightLegLowerLimit = Double.parseDouble(dateList.get(466));
      this.FfmRightLegUpperLimit = Double.parseDouble(dateList.get(467));
    }
    if (EnumSet.of(InBodyScaleModels.INBODY770).contains(model)) {
      // Only INBODY770 reads these; the Tbw pairs cover right arm, trunk and left leg.
      this.TbwRightArmLowerLimit = Double.parseDouble(dateList.get(468));
      this.TbwRightArmUpperLimit = Double.parseDouble(dateList.get(469));
      this.TbwTrunkLowerLimit = Double.parseDouble(dateList.get(470));
      this.TbwTrunkUpperLimit = Double.parseDouble(dateList.get(471));
      this.TbwLeftLegLowerLimit = Double.parseDouble(dateList.get(472));
      this.TbwLeftLegUpperLimit = Double.parseDouble(dateList.get(473));
      // Segments 474 to 483 are skipped before these three values.
      this.FatFreeMassIndex = Double.parseDouble(dateList.get(484));
      this.FatMassIndex = Double.parseDouble(dateList.get(485));
      this.PhaseAngle50khzBody = Double.parseDouble(dateList.get(486));
    }
    // Runs last so that the parsed Protein and Minerals are available. All three values were
    // assigned for every model, so unboxing cannot meet null. Example: DryLeanMass 0.0, Protein
    // 8.5, Minerals 3.0 gives 11.5. A non-zero DryLeanMass, or a Protein or Minerals that is not
    // positive, keeps the parsed value.
    if (this.DryLeanMass == 0.0 && this.Protein > 0 && this.Minerals > 0) {
      this.DryLeanMass = this.Protein + this.Minerals;
    }
  }

  /**
   * Builds one line per field declared on the runtime class: two spaces, the field name, ": ", the
   * value and the platform line separator. Unset fields print as null, for example "  Height:
   * 175.0" or "  TbwFfm: null". getDeclaredFields does not promise any order, and since getClass()
   * is used, a subclass instance would list only its own declared fields.
   */
  public String toParsedString() {
    StringBuilder dataString = new StringBuilder();
    String newline = System.getProperty("line.separator");
    for (Field field : getClass().getDeclaredFields()) {
      dataString.append("  ");
      // These public fields are read from inside their own class, so get does not throw here. If
      // it did, the line would keep the name and colon but have no value.
      try {
        dataString.append(field.getName());
        dataString.append(": ");
        // Every field is a String or Double, so the value is appended through its toString, or as
        // the text null when unset.
        dataString.append(field.get(this));
      } catch (IllegalAccessException ex) {
      }
      dataString.append(newline);
    }
    return dataString.toString();
  }
}
